/*
 * Abstract description of a supported value, filled in by subclasses through getters for its tag,
 * types, refs and supplier. isHandled is true when the value type, the secondary ref or the
 * supplier is non-null, checked in that order. resolveAction prefers the value ref over the
 * supplier.
 */
package unnamed;

public abstract class FragmentSupport {
   public static final FragmentSupportOptions DEFAULT_INSTANCE = FragmentSupportOptions.INSTANCE;

   public Class[] getRequiredClasses() {
      return null;
   }

   public SupportExtra getExtra() {
      return null;
   }

   public abstract FragmentSupportOptions getOptions();

   public abstract String getTag();

   public abstract ValueType getValueType();

   public abstract TypeDescriptor getDescriptor();

   public abstract ValueRef getSecondaryRef();

   public abstract ValueRef getValueRef();

   public abstract Class getRawType();

   public abstract SupportSource getSupplier();

   public boolean isRequired() {
      return false;
   }

   public boolean isRetained() {
      return false;
   }

   public boolean isHandled() {
      // Checking stops at the first non-null result, so later getters are not called once one
      // succeeds.
      SupportResult result = this.getValueType();
      if (result == null) {
         result = this.getSecondaryRef();
         if (result == null) {
            result = this.getSupplier();
         }
      }

      boolean handled = false;
      if (result != null) {
         handled = true;
      }

      return handled;
   }

   public final SupportResult resolveAction() {
      ValueRef valueRef = this.getValueRef();
      // A null value ref falls back to the supplier, which may itself be null.
      if (valueRef == null) {
         return this.getSupplier();
      } else {
         return valueRef;
      }
   }

   public void resolveQuietly() {
      // The result is discarded, and only the getter calls inside resolveAction take place.
      this.resolveAction();
   }
}
