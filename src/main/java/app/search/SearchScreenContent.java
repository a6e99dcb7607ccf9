/*
 * Composable body for SearchFragment, chosen by id. Id 0 wraps a new id-1 instance in
 * CourseInfoProvider. Any other id gathers the screen inputs from the fragment's view model and
 * arguments and calls CourseSearchScreen. Those inputs are the search state, the author value read
 * as a Descriptor, the loading and ready flags, the configured API host, the query argument and
 * whether currentAccount() is non-null, plus seven callbacks cached in the composer.
 */
package app.search;

import account.AccountManager;

import android.os.BaseBundle;

import app.dispatch5.Author;
import app.media2.CourseModifier;
import app.ui.util.AppUtils;
import app.ui5.Descriptor;
import app.util3.MiscExtensionsKt;

import composable.ComposableLambdas;

import config.ConfigStore;

import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import runtime.ComposeLocals;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.CompositionLocals;
import runtime.ObservableState;

import theme.CourseInfoProvider;

public final class SearchScreenContent implements Function2 {
  public final int id;
  public final SearchFragment fragment;

  public SearchScreenContent(SearchFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = this.id;
    SearchFragment fragment = this.fragment;
    switch (i) {
      case 0:
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        SearchFragment.Companion unused = SearchFragment.Companion;
        ComposerImpl composer2;
        // Skips only when bits 0–1 of the changed mask equal 2 (for example 6 & 3 = 2) and the
        // composer reports skipping; masks such as 1 or 3 always run the body.
        if ((intValue & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
          composer2.skipToGroupEnd();
        } else {
          CompositionLocals i2 = ComposeLocals.LOCALS;
          // Nests the default branch: the id-1 instance built here is passed to CourseInfoProvider
          // as its content.
          CourseInfoProvider.provide(false, ComposableLambdas.rememberLambda(903351543, new SearchScreenContent(fragment, 1), composer), composer, 48, 1);
        }
        return Unit.INSTANCE;
      default:
        Composer composer3 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        SearchFragment.Companion unused2 = SearchFragment.Companion;
        ComposerImpl composer4;
        if ((intValue2 & 3) == 2 && (composer4 = (ComposerImpl) composer3).getSkipping()) {
          composer4.skipToGroupEnd();
        } else {
          CompositionLocals i3 = ComposeLocals.LOCALS;
          CourseModifier courseModifier = AppUtils.getWindowSizeClass(composer3);
          // The search state gets SearchResults(Author.EMPTY, 0) as its starting value; the author
          // uses the rememberCurrentLifecycleValue variant, which takes no starting value.
          ObservableState rememberLifecycleValue = MiscExtensionsKt.rememberLifecycleValue(fragment.getViewModel().searchState, new SearchResults(Author.EMPTY, 0), composer3, 0);
          ObservableState rememberCurrentLifecycleValue = MiscExtensionsKt.rememberCurrentLifecycleValue(fragment.getViewModel().author, composer3);
          // Both the loading and the ready flag start as false.
          ObservableState rememberLifecycleValue2 = MiscExtensionsKt.rememberLifecycleValue(fragment.getViewModel().loading, false, composer3, 48);
          ObservableState rememberLifecycleValue3 = MiscExtensionsKt.rememberLifecycleValue(fragment.getViewModel().ready, false, composer3, 48);
          BaseBundle arguments = fragment.getArguments();
          // r ends up as "" when the fragment has no arguments, and getString's default covers a
          // missing "query_search" key, so the screen never receives a null query.
          String r = arguments != null ? arguments.getString("query_search", "") : null;
          if (r == null) {
            r = "";
          }
          SearchState searchState = (SearchState) rememberLifecycleValue.getValue();
          Descriptor descriptor = (Descriptor) rememberCurrentLifecycleValue.getValue();
          ConfigStore configStore = fragment.getViewModel().configStore;
          // The API host value is looked up in ConfigStore on each pass that runs this branch, not
          // cached.
          String apiHostUrl = ConfigStore.getValue(configStore, "API_HOST_URL");
          boolean booleanValue = ((Boolean) rememberLifecycleValue2.getValue()).booleanValue();
          boolean booleanValue2 = ((Boolean) rememberLifecycleValue3.getValue()).booleanValue();
          // True when the account manager reports a current account; passed as the eighth
          // argument.
          boolean z = ((AccountManager) fragment.getViewModel().accountManager).currentAccount() != null;
          boolean e = composer3.changed(fragment);
          ComposerImpl composer5 = (ComposerImpl) composer3;
          Object T = composer5.rememberedValue();
          // This block and the six after it share one pattern: a callback is rebuilt only when
          // changed(fragment) is true or the slot is still EMPTY, otherwise the remembered one is
          // reused.
          if (e || T == ComposerCompanion.EMPTY) {
            T = new SearchAction(fragment, 0);
            composer5.updateRememberedValue(T);
          }
          Function0 function0 = (Function0) T;
          boolean e2 = composer3.changed(fragment);
          Object T2 = composer5.rememberedValue();
          if (e2 || T2 == ComposerCompanion.EMPTY) {
            // SearchAction ids 0 to 4 and SearchQueryAction ids 0 and 1 are each used once; both
            // Function1 slots take the SearchQueryAction instances.
            T2 = new SearchQueryAction(fragment, 0);
            composer5.updateRememberedValue(T2);
          }
          Function1 function1 = (Function1) T2;
          boolean e3 = composer3.changed(fragment);
          Object T3 = composer5.rememberedValue();
          if (e3 || T3 == ComposerCompanion.EMPTY) {
            T3 = new SearchAction(fragment, 1);
            composer5.updateRememberedValue(T3);
          }
          Function0 function02 = (Function0) T3;
          boolean e4 = composer3.changed(fragment);
          Object T4 = composer5.rememberedValue();
          if (e4 || T4 == ComposerCompanion.EMPTY) {
            T4 = new SearchAction(fragment, 2);
            composer5.updateRememberedValue(T4);
          }
          Function0 function03 = (Function0) T4;
          boolean e5 = composer3.changed(fragment);
          Object T5 = composer5.rememberedValue();
          if (e5 || T5 == ComposerCompanion.EMPTY) {
            T5 = new SearchQueryAction(fragment, 1);
            composer5.updateRememberedValue(T5);
          }
          Function1 function12 = (Function1) T5;
          boolean e6 = composer3.changed(fragment);
          Object T6 = composer5.rememberedValue();
          if (e6 || T6 == ComposerCompanion.EMPTY) {
            T6 = new SearchAction(fragment, 3);
            composer5.updateRememberedValue(T6);
          }
          Function0 function04 = (Function0) T6;
          boolean e7 = composer3.changed(fragment);
          Object T7 = composer5.rememberedValue();
          if (e7 || T7 == ComposerCompanion.EMPTY) {
            T7 = new SearchAction(fragment, 4);
            composer5.updateRememberedValue(T7);
          }
          // SearchScreenWrapper id 0 passes the same arguments in this order, putting its stored
          // changed and changedDefault into the two trailing int slots, which are 0 here.
          SearchScreenKt.CourseSearchScreen(courseModifier, searchState, descriptor, apiHostUrl, booleanValue, booleanValue2, r, z, function0, function1, function02, function03, function12, function04, (Function0) T7, composer3, 0, 0);
        }
        return Unit.INSTANCE;
    }
  }
}
