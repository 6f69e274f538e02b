package unnamed;

/**
 * Provides one binding of an app component, chosen by id. Binding 4 is the component's
 * application context; the objects of the other ids are not part of this program.
 */
public final class ContextProvider implements Provider {
    public final AppComponent component;
    public final int id;

    public ContextProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 4:
                return component.getContext();
            default:
                throw new AssertionError(id);
        }
    }
}
