/*
 * Answers questions about annotated items, members and properties, and by default mostly gives no
 * answer: null, false, a shared DEFAULT constant, or the value passed in. A few methods are built
 * on others, so overriding a hook changes them too. findInjectableValue reads findInjectionKey,
 * and hasAnyGetter and hasAnySetter read isAnyGetter and isAnySetter. resolveTypeHandling is gated
 * by hasTypeHandling before it consults findTypeHandling, and findEffectiveAccessSetting returns
 * findAccessSetting. The static exceptionOrNull pulls the exception out of a Failure value.
 */
package unnamed;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseAnnotationInspector implements Serializable {
   /**
    * Gives the exception held by a Failure and null for anything else, including a null value,
    * since instanceof is false for null.
    */
   public static final Throwable exceptionOrNull(Object value) {
      Throwable exception;
      if (value instanceof Failure) {
         exception = ((Failure)value).exception;
      } else {
         exception = null;
      }

      return exception;
   }

   public void collectProperties(MapperSettings settings, PropertyInfo property, ArrayList properties) {
   }

   public String findImplicitName(MemberInfo member) {
      return null;
   }

   /**
    * Turns the key from findInjectionKey into a ValueId. A null key gives null, an empty string
    * gives ValueId.EMPTY, and any other key k gives new ValueId(k, null).
    */
   public ValueId findInjectableValue(MemberInfo member) {
      Object key = this.findInjectionKey(member);
      ValueId result;
      if (key != null) {
         // Folding "" to null sends it down the EMPTY branch below, so no ValueId ever wraps an
         // empty key.
         if ("".equals(key)) {
            key = null;
         }

         if (key == null) {
            result = ValueId.EMPTY;
         } else {
            result = new ValueId(key, null);
         }
      } else {
         result = null;
      }

      return result;
   }

   public Boolean isRequired(MemberInfo member) {
      return null;
   }

   /**
    * Gives TRUE only for a MethodMember that isAnyGetter accepts, and null rather than FALSE
    * otherwise, so a rejected member reads as no answer.
    */
   public Boolean hasAnyGetter(MemberInfo member) {
      Boolean result;
      if (member instanceof MethodMember && this.isAnyGetter((MethodMember)member)) {
         result = Boolean.TRUE;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Gives baseType back unchanged, so no refinement happens unless a subclass overrides this.
    */
   public JavaTypeInfo refineType(MapperSettings settings, AnnotatedItem item, JavaTypeInfo baseType) {
      return baseType;
   }

   public TypeHandlingInfo findTypeHandling(AnnotatedItem item) {
      return null;
   }

   /**
    * Same shape as hasAnyGetter, driven by isAnySetter.
    */
   public Boolean hasAnySetter(MemberInfo member) {
      Boolean result;
      if (member instanceof MethodMember && this.isAnySetter((MethodMember)member)) {
         result = Boolean.TRUE;
      } else {
         result = null;
      }

      return result;
   }

   public PropertyNameInfo findPropertyName(PropertyInfo property) {
      return null;
   }

   /**
    * The format, value, ignore and access lookups all give their type's shared DEFAULT instance
    * instead of null.
    */
   public FormatSetting findFormat(AnnotatedItem item) {
      FormatSetting setting = FormatSetting.DEFAULT;
      return setting;
   }

   public String findPropertyDescription(PropertyInfo property) {
      return null;
   }

   public Boolean isIgnoredType(AnnotatedItem item) {
      return null;
   }

   /**
    * Passes the incoming visibility through untouched.
    */
   public VisibilityRules findVisibility(AnnotatedItem item, VisibilityRules visibility) {
      return visibility;
   }

   public PropertyNameInfo findFieldName(MemberInfo member) {
      return null;
   }

   public String findDefaultValue(MemberInfo member) {
      return null;
   }

   public ValueSetting findValueSetting(AnnotatedItem item) {
      ValueSetting setting = ValueSetting.DEFAULT;
      return setting;
   }

   public boolean hasIgnoreMarker(MemberInfo member) {
      return false;
   }

   public Boolean isValueMarker(MemberInfo member) {
      return null;
   }

   public Boolean isKeyMarker(MemberInfo member) {
      return null;
   }

   /**
    * findTypeHandling is asked only when hasTypeHandling is true, and its null answer is replaced
    * by TypeHandlingInfo.DEFAULT. With the base defaults this returns null, and overriding only
    * hasTypeHandling to return true yields DEFAULT.
    */
   public TypeHandlingInfo resolveTypeHandling(BaseSettings settings, AnnotatedItem item) {
      Object result;
      if (this.hasTypeHandling(item)) {
         TypeHandlingInfo handling = this.findTypeHandling(item);
         if (handling == null) {
            handling = TypeHandlingInfo.DEFAULT;
         }

         result = handling;
      } else {
         result = null;
      }

      return (TypeHandlingInfo)result;
   }

   public Class[] findViews(AnnotatedItem item) {
      return null;
   }

   public ReferenceInfo findReference(MemberInfo member) {
      return null;
   }

   public IgnoreSetting findIgnoreSetting(AnnotatedItem item) {
      IgnoreSetting setting = IgnoreSetting.DEFAULT;
      return setting;
   }

   public List findSubtypes(AnnotatedItem item) {
      return null;
   }

   public String[] findAliases(PropertyInfo property) {
      return null;
   }

   public VisibilityRules findVisibilityRules(AnnotatedItem item) {
      return null;
   }

   public PropertyNameInfo findAccessorName(MemberInfo member) {
      return null;
   }

   public Object findSerializer(AnnotatedItem item) {
      return null;
   }

   public AccessSetting findAccessSetting(AnnotatedItem item) {
      AccessSetting setting = AccessSetting.DEFAULT;
      return setting;
   }

   public Object findKeySerializer(AnnotatedItem item) {
      return null;
   }

   public Boolean isPropertyRequired(PropertyInfo property) {
      return null;
   }

   /**
    * Gate read by resolveTypeHandling.
    */
   public boolean hasTypeHandling(AnnotatedItem item) {
      return false;
   }

   public Object findDeserializer(AnnotatedItem item) {
      return null;
   }

   public Boolean isMergeable(MemberInfo member) {
      return null;
   }

   public Object findKeyDeserializer(AnnotatedItem item) {
      return null;
   }

   public TypeHandlerFactory findPropertyTypeHandler(MapperSettings settings, MemberInfo member, JavaTypeInfo baseType) {
      return null;
   }

   public NodeInfo findNodeInfo(MemberInfo member) {
      return null;
   }

   public Object findContentSerializer(AnnotatedItem item) {
      return null;
   }

   public TypeHandlerFactory findContentTypeHandler(MapperSettings settings, MemberInfo member, JavaTypeInfo baseType) {
      return null;
   }

   public Object findParameterValue(MemberInfo member) {
      return null;
   }

   /**
    * Gives back the creator argument, so the caller's choice stands.
    */
   public CreatorInfo findCreator(PropertyInfo property, CreatorInfo creator) {
      return creator;
   }

   /**
    * Delegates to findAccessSetting, so overriding that method also changes this result.
    */
   public AccessSetting findEffectiveAccessSetting(AnnotatedItem item) {
      return this.findAccessSetting(item);
   }

   /**
    * Hook read by findInjectableValue; a non-null result makes that method produce a ValueId.
    */
   public Object findInjectionKey(MemberInfo member) {
      return null;
   }

   public boolean isHandledAnnotation(Annotation annotation) {
      return false;
   }

   public boolean isAnyGetter(MethodMember method) {
      return false;
   }

   /**
    * Picks neither method, giving null.
    */
   public MethodMember resolveSetterConflict(MethodMember first, MethodMember second) {
      return null;
   }

   /**
    * Gives the caller's names array back as it came.
    */
   public String[] findEnumNames(Class enumType, Enum[] enumValues, String[] names) {
      return names;
   }

   public boolean isAnySetter(MethodMember method) {
      return false;
   }

   public Object findFilterId(MemberInfo member) {
      return null;
   }

   public Integer findIndex(MemberInfo member) {
      return null;
   }

   public TypeHandlerFactory findTypeHandler(BaseSettings settings, PropertyInfo property, JavaTypeInfo baseType) {
      return null;
   }

   public ViewInfo findViewInfo(AnnotatedItem item) {
      return null;
   }

   public NamingInfo findNaming(AnnotatedItem item) {
      return null;
   }

   public Object findPropertyFilter(PropertyInfo property) {
      return null;
   }
}
