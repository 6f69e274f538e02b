/*
 * Builds a component that creates its providers in the constructor and holds them. Each provider
 * is created with this component and an integer index. Most come from ErrorFactory.provider.
 * Indexes 7 and 18 are ContextProviders wrapped in a LazyInstanceProvider, and index 4 is kept as
 * a bare ContextProvider. getContext reads the Android Context from the ContextModule held in
 * policy.payload.
 */
package unnamed;

import android.content.Context;

public final class AppComponent {
    public final AppComponent root;
    public final Policy policy;
    public final SubProcessInfo subProcessInfo;
    public final Provider provider1;
    public final Provider provider0;
    public final Provider provider5;
    public final Provider lazy7;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider provider10;
    public final Provider provider6;
    public final Provider provider12;
    public final Provider provider13;
    public final Provider provider11;
    public final Provider provider17;
    public final Provider provider16;
    public final Provider lazy18;
    public final Provider provider19;
    public final Provider provider15;
    public final Provider provider20;
    public final Provider provider14;
    public final ContextProvider source4;
    public final Provider provider3;
    public final Provider provider2;
    public final Provider provider21;
    public final Provider provider22;
    public final Provider provider23;

    public AppComponent(Policy policy, SubProcessInfo subProcessInfo) {
        // The UNSET marker is shared by both lazy wrappers. It shows that no instance has been
        // produced yet, so the wrapped ContextProvider is asked on first use.
        Object unset = LazyInstanceProvider.UNSET;
        // root refers to this same object, so providers given this component can reach the root
        // through it.
        this.root = this;
        this.policy = policy;
        this.subProcessInfo = subProcessInfo;
        this.provider1 = ErrorFactory.provider(this, 1);
        this.provider0 = ErrorFactory.provider(this, 0);
        this.provider5 = ErrorFactory.provider(this, 5);
        // The provider for index 7 is built as a ContextProvider and then wrapped, unlike the
        // ErrorFactory providers around it.
        ContextProvider contextProvider7 = new ContextProvider(this, 7);
        LazyInstanceProvider lazyInstanceProvider = new LazyInstanceProvider();
        lazyInstanceProvider.instance = unset;
        lazyInstanceProvider.provider = contextProvider7;
        this.lazy7 = lazyInstanceProvider;
        this.provider8 = ErrorFactory.provider(this, 8);
        this.provider9 = ErrorFactory.provider(this, 9);
        this.provider10 = ErrorFactory.provider(this, 10);
        this.provider6 = ErrorFactory.provider(this, 6);
        this.provider12 = ErrorFactory.provider(this, 12);
        this.provider13 = ErrorFactory.provider(this, 13);
        this.provider11 = ErrorFactory.provider(this, 11);
        this.provider17 = ErrorFactory.provider(this, 17);
        this.provider16 = ErrorFactory.provider(this, 16);
        ContextProvider contextProvider18 = new ContextProvider(this, 18);
        LazyInstanceProvider lazyInstanceProvider2 = new LazyInstanceProvider();
        lazyInstanceProvider2.instance = unset;
        lazyInstanceProvider2.provider = contextProvider18;
        this.lazy18 = lazyInstanceProvider2;
        this.provider19 = ErrorFactory.provider(this, 19);
        this.provider15 = ErrorFactory.provider(this, 15);
        this.provider20 = ErrorFactory.provider(this, 20);
        this.provider14 = ErrorFactory.provider(this, 14);
        // Index 4 is stored as a ContextProvider without a lazy wrapper, so each request goes
        // straight to it.
        this.source4 = new ContextProvider(this, 4);
        this.provider3 = ErrorFactory.provider(this, 3);
        this.provider2 = ErrorFactory.provider(this, 2);
        this.provider21 = ErrorFactory.provider(this, 21);
        this.provider22 = ErrorFactory.provider(this, 22);
        this.provider23 = ErrorFactory.provider(this, 23);
    }

    public final Context getContext() {
        // Requires policy.payload to be a ContextModule. Otherwise the cast throws
        // ClassCastException, and a null context is rejected by Nulls.require.
        Context context = ((ContextModule) this.policy.payload).context;
        Nulls.require(context);
        return context;
    }
}
