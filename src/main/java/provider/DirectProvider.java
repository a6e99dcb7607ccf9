/*
 * Provider that builds a new value on each provide call by delegating to the base Provider's get;
 * nothing is cached here.
 */
package provider;

import app.scope.Scope;

import callbacks.ProviderException;

import definition.Definition;

public final class DirectProvider extends Provider {
   public DirectProvider(Definition definition) {
      super(definition);
   }

   @Override
   public final Object provide(Scope scope) throws ProviderException {
      return this.get(scope);
   }

   public DirectProvider(Definition definition, int variant) {
      super(definition);
   }
}
