/*
 * Provider that keeps one instance: provide runs a ServiceTask while holding this provider's lock,
 * then returns the stored instance, and get returns that instance once it is set.
 */
package provider;

import app.async.tasks.ServiceTask;

import app.scope.Scope;

import callbacks.ProviderException;

import definition.Definition;

public final class SingletonProvider extends Provider {
   public Object instance;

   public SingletonProvider(Definition definition) {
      super(definition);
   }

   @Override
   public final Object get(Scope scope) throws ProviderException {
      Object current = this.instance;
      if (current == null) {
         // Until an instance is stored, get falls through to the base Provider's get.
         return super.get(scope);
      }
      if (current == null) {
         throw new IllegalStateException("Single instance created couldn't return value");
      }
      return current;
   }

   @Override
   public final Object provide(Scope scope) {
      // The task gets this provider and the scope; provide relies on it storing into instance.
      ServiceTask task = new ServiceTask(27, this, scope);
      // creates the instance under this provider's lock
      synchronized (this) {
         task.invoke();
      }
      Object current = this.instance;
      // If the task left instance null, provide throws IllegalStateException instead of returning
      // null.
      if (current == null) {
         throw new IllegalStateException("Single instance created couldn't return value");
      }
      return current;
   }

   public SingletonProvider(Definition definition, int variant) {
      super(definition);
   }
}
