/*
 * Two-argument content lambda for WidgetContent, with its behaviour chosen by variant. Variant 0
 * hands a variant-1 instance with the same owner to CourseInfoProvider.provide under key
 * 703162424. Variant 1 builds three callbacks bound to owner and passes them to
 * AppUtils.ErrorContent. Both branches call only Z() when the low two flag bits equal 2 and H()
 * returns true.
 */
package app.ui.widgets;

import app.course.CourseInfoProvider;

import app.dispatch3.DispatchFunction;

import app.ui.util.AppUtils;

import bc.Q_2;

import n0.N_2;
import n0.W_2;
import n0.o_2;
import n0.r0_2;

import x0.n;

public final class WidgetContentLambda implements pc.e_2 {
   public final int variant;
   public final WidgetContent owner;

   public WidgetContentLambda(WidgetContent owner, int variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
		int variant = this.variant;
      WidgetContent owner = this.owner;
      
		W_2 composer = (W_2)var1;
		int flags = (Integer)var2;
		switch (variant) {
			case 0: {
				WidgetContent.Companion companion = WidgetContent.companion;
				if ((flags & 3) != 2 || !((N_2)composer).H()) {
					r0_2 locals = o_2.a;
					CourseInfoProvider.provide(false, n.e(703162424, new WidgetContentLambda(owner, 1), composer), composer, 48, 1);
				} else {
					((N_2)composer).Z();
				}

				return Q_2.a;
			}
			default: {
				WidgetContent.Companion companion = WidgetContent.companion;
				if ((flags & 3) != 2 || !((N_2)composer).H()) {
					r0_2 locals = o_2.a;
					// Each callback is reused from T() unless e(owner) reports a change or the
					// value is the n0.n.b marker; then a new one is made and stored with q0.
					// WidgetCallback variants 1 and 2 supply the two no-argument actions.
					boolean valueChanged = composer.e(owner);
					N_2 composerImpl = (N_2)composer;
					Object valueCallback = composerImpl.T();
					if (valueChanged || valueCallback == n0.n.b) {
						valueCallback = new DispatchFunction(owner, 17);
						composerImpl.q0(valueCallback);
					}

					pc.c_2 onValue = (pc.c_2)valueCallback;
					boolean primaryChanged = composer.e(owner);
					Object primaryCallback = composerImpl.T();
					if (primaryChanged || primaryCallback == n0.n.b) {
						primaryCallback = new WidgetCallback(owner, 1);
						composerImpl.q0(primaryCallback);
					}

					pc.a_2 onPrimary = (pc.a_2)primaryCallback;
					boolean secondaryChanged = composer.e(owner);
					Object secondaryCallback = composerImpl.T();
					if (secondaryChanged || secondaryCallback == n0.n.b) {
						secondaryCallback = new WidgetCallback(owner, 2);
						composerImpl.q0(secondaryCallback);
					}

					AppUtils.ErrorContent(onValue, onPrimary, (pc.a_2)secondaryCallback, composer, 0);
				} else {
					((N_2)composer).Z();
				}

				return Q_2.a;
			}
		}
	}
}
