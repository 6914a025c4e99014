package unnamed;

/**
 * A variable shared by lambdas (kotlin's Ref.ObjectRef).
 */
public final class ValueRef {
    public Object element;
}
