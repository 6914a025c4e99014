/*
 * Builds a uniquely keyed request for the presenter and publishes it through a shared
 * AtomicReference. The key has the form fragment_<id>_rq#<n>, with n taken from the presenter's
 * counter. The factory comes from the holder host's component registry, or from its host component
 * when there is no component info.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentRequestTask extends AbstractFragmentTask {
   public final MainPresenter fragment;
   public final TaskRunner fragmentHolder;
   public final AtomicReference resultRef;
   public final RequestCallback requestCallback;
   public final RequestFlags requestFlags;

   public FragmentRequestTask(MainPresenter fragment, TaskRunner fragmentHolder, AtomicReference resultRef, RequestCallback requestCallback, RequestFlags requestFlags) {
      this.fragment = fragment;
      this.fragmentHolder = fragmentHolder;
      this.resultRef = resultRef;
      this.requestCallback = requestCallback;
      this.requestFlags = requestFlags;
   }

   @Override
   public final void execute() {
      MainPresenter fragment = this.fragment;
      // Example: fragmentId abc and counter value 3 give fragment_abc_rq#3, and getAndIncrement
      // leaves 4, so each run gets a new number.
      String requestKey = "fragment_" + fragment.fragmentId + "_rq#" + fragment.requestCounter.getAndIncrement();
      // The factory is looked up on the holder's host, which may be a different presenter from the
      // one the key is built for.
      MainPresenter host = this.fragmentHolder.host;
      ComponentInfo info = host.componentInfo;
      FragmentRequest request;
      RequestFactory factory;
      if (info != null) {
         factory = info.registry.getFactory();
      } else {
         HostComponent component = host.getHostComponent();
         factory = component.getFactory();
      }

      request = factory.createRequest(requestKey, fragment, this.requestCallback, this.requestFlags);
      // execute returns nothing, so the request is handed out only through resultRef.
      this.resultRef.set(request);
   }
}
