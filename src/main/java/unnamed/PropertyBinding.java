/*
 * Ties a property to its owner, introspector and builder, and resolves the property's as-value
 * entry and converter. It is built either from a PropertyBuilder, taking its context, owner,
 * property and a refined annotation, or directly from an owner, context and property, with an
 * empty pending list. getAsValue resolves the builder on demand and allows at most one as-value.
 * resolveConverter merges any introspector converter with the default one.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class PropertyBinding {
   public static final Class[] NO_CLASSES = new Class[0];
   public Class[] classes;
   public final PropertyContext context;
   public PropertyBuilder builder;
   public boolean initialized;
   public PropertyOwner owner;
   public ValueIntrospector introspector;
   public PropertyInfo property;
   public ValueAnnotation annotation;
   public List pending;

   public PropertyBinding(PropertyContext context) {
      this.context = context;
   }

   public PropertyBinding(PropertyBuilder builder) {
      this(builder.context);
      this.builder = builder;
      this.owner = builder.owner;
      // The builder's owner must be non-null here, because its introspector is read at once. The
      // direct constructor allows a null owner.
      this.introspector = this.owner.getIntrospector();
      this.property = builder.property;
      ValueIntrospector builderIntrospector = builder.introspector;
      // The annotation comes from the builder's introspector, not the owner's one stored above,
      // and is refined only when one is found.
      ValueAnnotation found = builderIntrospector.findAnnotation(this.property);
      if (found != null) {
         PropertyInfo property = this.property;
         found = builderIntrospector.refineAnnotation(property, found);
      }

      this.annotation = found;
   }

   public PropertyBinding(PropertyOwner owner, PropertyContext context, PropertyInfo property) {
      this(context);
      List emptyList = Collections.EMPTY_LIST;
      this.builder = null;
      this.owner = owner;
      ValueIntrospector ownerIntrospector;
      // A null owner leaves introspector null, so resolveConverter later skips the introspector
      // lookup.
      if (owner == null) {
         ownerIntrospector = null;
      } else {
         ownerIntrospector = owner.getIntrospector();
      }

      this.introspector = ownerIntrospector;
      this.property = property;
      this.pending = emptyList;
   }

   public static PropertyBinding create(PropertyOwner owner, PropertyContext context, PropertyInfo property) {
      List emptyList = Collections.EMPTY_LIST;
      return new PropertyBinding(owner, context, property);
   }

   public final SupportResult getAsValue() {
      PropertyBuilder builder = this.builder;
      if (builder != null) {
         // Without a builder, or when the builder's asValues list is null after resolving, the
         // method returns null.
         if (!builder.resolved) {
            builder.resolve();
         }

         LinkedList asValues = builder.asValues;
         if (asValues != null) {
            // Two or more as-values are reported through builder.fail, naming the first two. If
            // fail returns, throw null raises a NullPointerException.
            if (asValues.size() > 1) {
               Object[] conflicting = new Object[2];
               conflicting[0] = builder.asValues.get(0);
               conflicting[1] = builder.asValues.get(1);
               builder.fail("Multiple 'as-value' properties defined (%s vs %s)", conflicting);
               throw null;
            } else {
               return (SupportResult)builder.asValues.get(0);
            }
         }
      }

      return null;
   }

   public final ValueConverter resolveConverter() {
      PropertyInfo property = this.property;
      ValueConverter converter;
      ValueIntrospector introspector = this.introspector;
      // With no introspector, only the default converter can be returned.
      if (introspector != null) {
         converter = introspector.findConverter(property);
         if (converter == null) {
            converter = null;
         }
      } else {
         converter = null;
      }

      Class rawType = property.rawType;
      // The owner must be a non-null OwnerType, or the cast or getClass() fails.
      OwnerType ownerType = (OwnerType)this.owner;
      ownerType.getClass();
      ValueConverter defaults;
      if (ValueConverter.DEFAULT != null) {
         defaults = ValueConverter.DEFAULT;
      } else {
         defaults = null;
      }

      // Example: an introspector converter plus a default gives converter.merge(DEFAULT). With no
      // own converter, the default alone is returned, and with no default, the own converter is
      // returned, possibly null.
      if (defaults != null) {
         if (converter == null) {
            return defaults;
         } else {
            return converter.merge(defaults);
         }
      } else {
         return converter;
      }
   }
}
