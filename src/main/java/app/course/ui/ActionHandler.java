/*
 * Dispatches one of three purchase callbacks chosen by $type against a PurchaseViewModel: two take
 * a Session and update the view model's DatafileFetcher, the third takes an Args error. Every
 * branch returns Unit.INSTANCE, as a Kotlin Function1 must.
 */
package app.course.ui;

import app.purchase.ErrorCode;

import app.purchase.PurchaseErrorEvent;

import app.purchase.PurchaseEvent;

import args.Args;

import datafile.DatafileFetcher;

import iap.IapEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.util2.CrashLogger;

import session.Session;

public final class ActionHandler implements Function1 {
   public final int $type;
   public final PurchaseViewModel receiver;

   public ActionHandler(PurchaseViewModel receiver, int type) {
      this.$type = type;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.$type) {
         case 0: {
            // Kind 0 only records the session on the fetcher and logs that an unfulfilled purchase
            // was initiated; it emits no event.
            Session session = (Session)value;
            DatafileFetcher fetcher = this.receiver.fetcher;
            fetcher.session = session;
            DatafileFetcher.logEvent(fetcher, IapEvent.IAP_UNFULFILLED_PURCHASE_INITIATED);
            return Unit.INSTANCE;
         }
         case 1: {
            Session session = (Session)value;
            PurchaseViewModel viewModel = this.receiver;
            DatafileFetcher fetcher = viewModel.fetcher;
            // The session is stored before refresh() so the refresh runs with the new session; the
            // Finished event is emitted only after it.
            fetcher.session = session;
            fetcher.refresh();
            viewModel.events.tryEmit(PurchaseEvent.Finished.INSTANCE);
            return Unit.INSTANCE;
         }
         default: {
            Args error = (Args)value;
            PurchaseViewModel viewModel = this.receiver;
            CrashLogger.log(viewModel.logger, error);
            // The error is logged, then re-wrapped with ErrorCode.UNFULFILLED_CODE, keeping the
            // original message and details; any $type other than 0 or 1 lands here.
            viewModel.events.tryEmit(new PurchaseErrorEvent(new Args(ErrorCode.UNFULFILLED_CODE, error.message, error.details)));
            return Unit.INSTANCE;
         }
      }
   }
}
