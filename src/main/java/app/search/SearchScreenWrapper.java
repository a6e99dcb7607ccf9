/*
 * Stores every argument of one composable call and replays it when invoked with a Composer as the
 * first argument; the second argument is ignored. The two constructors fill the same fields with
 * different types. invoke casts them back according to id before calling CourseSearchScreen or
 * DecorationBox.decorate, so a field's meaning depends on which constructor set it.
 */
package app.search;

import app.events.EventBus;
import app.media2.CourseModifier;
import app.suspend.DecorationBox;
import app.suspend.FieldColors;
import app.suspend.FieldType;
import app.ui5.Descriptor;
import app.util3.TextTransformation;

import composable.ComposableLambda;

import core.Function;
import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import layout.PaddingValues;

import runtime.ComposeRuntime;
import runtime.Composer;

import session.SessionWork;

// id 0 recomposes the search screen, id 1 the decoration box
public final class SearchScreenWrapper implements Function2 {
  /**
   * Set to 0 by the first constructor and 1 by the second; invoke treats any value other than 0 as
   * the DecorationBox case.
   */
  public final int id;
  /**
   * Declared as Object because the constructors store different types here: modifier holds a
   * CourseModifier or a FieldType, content a SearchState or a Function2, and decoration a
   * Descriptor or a TextTransformation.
   */
  public final Object modifier;
  public final Object content;
  public final Object decoration;
  public final String text;
  public final boolean firstFlag;
  public final boolean secondFlag;
  /**
   * Holds the String passed seventh (the query in SearchScreenContent) for id 0, and a Function2
   * for id 1.
   */
  public final Object label;
  public final boolean thirdFlag;
  /**
   * Typed Function so one field can hold a Function0 or a Function2; fifthSlot likewise holds a
   * Function1 or a ComposableLambda.
   */
  public final Function firstSlot;
  public final Object secondSlot;
  public final Function thirdSlot;
  public final Object fourthSlot;
  public final Function fifthSlot;
  public final Object sixthSlot;
  public final Object seventhSlot;
  /**
   * Replayed calls pass changed | 1 to updateChangedFlags (for example 6 becomes 7);
   * changedDefault goes to updateChangedFlags as stored.
   */
  public final int changed;
  public final int changedDefault;

  public SearchScreenWrapper(CourseModifier modifier, SearchState content, Descriptor decoration, String text, boolean firstFlag, boolean secondFlag, String label, boolean thirdFlag, Function0 firstSlot, Function1 secondSlot, Function0 thirdSlot, Function0 fourthSlot, Function1 fifthSlot, Function0 sixthSlot, Function0 seventhSlot, int changed, int changedDefault) {
    this.id = 0;
    this.modifier = modifier;
    this.content = content;
    this.decoration = decoration;
    this.text = text;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.label = label;
    this.thirdFlag = thirdFlag;
    this.firstSlot = firstSlot;
    this.secondSlot = secondSlot;
    this.thirdSlot = thirdSlot;
    this.fourthSlot = fourthSlot;
    this.fifthSlot = fifthSlot;
    this.sixthSlot = sixthSlot;
    this.seventhSlot = seventhSlot;
    this.changed = changed;
    this.changedDefault = changedDefault;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.id) {
      case 0:
        {
          // These casts follow the first constructor's parameter types, which only that
          // constructor stores, since it alone sets id to 0.
          CourseModifier modifier = (CourseModifier) this.modifier;
          SearchState content = (SearchState) this.content;
          Descriptor decoration = (Descriptor) this.decoration;
          String label = (String) this.label;
          Function0 firstSlot = (Function0) this.firstSlot;
          Function1 secondSlot = (Function1) this.secondSlot;
          Function0 thirdSlot = (Function0) this.thirdSlot;
          Function0 fourthSlot = (Function0) this.fourthSlot;
          Function1 fifthSlot = (Function1) this.fifthSlot;
          Function0 sixthSlot = (Function0) this.sixthSlot;
          Function0 seventhSlot = (Function0) this.seventhSlot;
          Composer composer = (Composer) obj;
          int changed = ComposeRuntime.updateChangedFlags(this.changed | 1);
          int changedDefault = ComposeRuntime.updateChangedFlags(this.changedDefault);
          // this.text is passed fourth, the slot where SearchScreenContent supplies the API host
          // value.
          SearchScreenKt.CourseSearchScreen(modifier, content, decoration, this.text, firstFlag, secondFlag, label, thirdFlag, firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot, sixthSlot, seventhSlot, composer, changed, changedDefault);
          return Unit.INSTANCE;
        }
      default:
        {
          FieldType modifier = (FieldType) this.modifier;
          Function2 content = (Function2) this.content;
          TextTransformation decoration = (TextTransformation) this.decoration;
          Function2 label = (Function2) this.label;
          Function2 firstSlot = (Function2) this.firstSlot;
          Function2 thirdSlot = (Function2) this.thirdSlot;
          EventBus fourthSlot = (EventBus) this.fourthSlot;
          PaddingValues sixthSlot = (PaddingValues) this.sixthSlot;
          SessionWork seventhSlot = (SessionWork) this.seventhSlot;
          FieldColors secondSlot = (FieldColors) this.secondSlot;
          ComposableLambda fifthSlot = (ComposableLambda) this.fifthSlot;
          Composer composer = (Composer) obj;
          int changed = ComposeRuntime.updateChangedFlags(this.changed | 1);
          int changedDefault = ComposeRuntime.updateChangedFlags(this.changedDefault);
          // decorate takes text second and the three flags after thirdSlot, matching the second
          // constructor's order rather than the field declaration order.
          DecorationBox.decorate(modifier, this.text, content, decoration, label, firstSlot, thirdSlot, firstFlag, secondFlag, thirdFlag, fourthSlot, sixthSlot, seventhSlot, secondSlot, fifthSlot, composer, changed, changedDefault);
          return Unit.INSTANCE;
        }
    }
  }

  /**
   * The parameter order differs from the first constructor; each value still lands in the field
   * that the default branch of invoke casts back, for example the FieldColors in secondSlot.
   */
  public SearchScreenWrapper(FieldType modifier, String text, Function2 content, TextTransformation decoration, Function2 label, Function2 firstSlot, Function2 thirdSlot, boolean firstFlag, boolean secondFlag, boolean thirdFlag, EventBus fourthSlot, PaddingValues sixthSlot, SessionWork seventhSlot, FieldColors secondSlot, ComposableLambda fifthSlot, int changed, int changedDefault) {
    this.id = 1;
    this.modifier = modifier;
    this.text = text;
    this.content = content;
    this.decoration = decoration;
    this.label = label;
    this.firstSlot = firstSlot;
    this.thirdSlot = thirdSlot;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.thirdFlag = thirdFlag;
    this.fourthSlot = fourthSlot;
    this.sixthSlot = sixthSlot;
    this.seventhSlot = seventhSlot;
    this.secondSlot = secondSlot;
    this.fifthSlot = fifthSlot;
    this.changed = changed;
    this.changedDefault = changedDefault;
  }
}
