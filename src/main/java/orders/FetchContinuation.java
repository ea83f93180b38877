/*
 * Carries the suspended state of OrderStateCollector.handleState: on resume it keeps the resumed
 * value in result and re-enters handleState with itself.
 */
package orders;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
  public final OrderStateCollector owner;
  public OrderStateCollector collector;
  public Object result;
  public int label;

  public FetchContinuation(OrderStateCollector orderStateCollector, Continuation continuation) {
    super(continuation);
    this.owner = orderStateCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The top bit of label is the Kotlin state-machine flag marking a resumed call.
    this.label |= Integer.MIN_VALUE;
    return this.owner.handleState(null, this);
  }
}
