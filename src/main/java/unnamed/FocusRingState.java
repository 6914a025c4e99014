/*
 * Holds the shared constant state behind FocusRingDrawable, so each drawable made from it starts
 * with the same ring settings. The copy constructor first gives every setting a starting value,
 * then, when given a source, copies each field across. Bounds, state arrays and stateful or
 * multi-shape specs get new copies. Other shape specs and the delegate are shared by reference.
 * getChangingConfigurations merges the delegate's configuration flags with this state's own.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
   /**
    * Optional wrapped state. When it is null, it adds no configuration flags.
    */
   public Drawable.ConstantState delegate;
   public int changingConfigurations = 0;
   public boolean visible = false;
   public int strokeColor;
   public boolean inverted;
   public int innerRadius;
   public int outerRadius;
   public int innerOffset;
   public int outerOffset;
   public float innerWidth;
   public int innerColor;
   public float outerWidth;
   public int outerColor;
   public float innerScale;
   public int innerAlpha;
   public float outerScale;
   public int outerAlpha;
   public float spread;
   public int spreadColor;
   public int width;
   public int height;
   public ShapeSpec shapeSpec;
   public Rect bounds;
   public int[] stateSet;

   public FocusRingState(FocusRingState source) {
      // Every numeric setting starts at Integer.MIN_VALUE or Float.NaN, and keeps that value when
      // source is null.
      this.strokeColor = Integer.MIN_VALUE;
      this.inverted = false;
      this.innerRadius = Integer.MIN_VALUE;
      this.outerRadius = Integer.MIN_VALUE;
      this.innerOffset = Integer.MIN_VALUE;
      this.outerOffset = Integer.MIN_VALUE;
      this.innerWidth = Float.NaN;
      this.innerColor = Integer.MIN_VALUE;
      this.outerWidth = Float.NaN;
      this.outerColor = Integer.MIN_VALUE;
      this.innerScale = Float.NaN;
      this.innerAlpha = Integer.MIN_VALUE;
      this.outerScale = Float.NaN;
      this.outerAlpha = Integer.MIN_VALUE;
      this.spread = Float.NaN;
      this.spreadColor = Integer.MIN_VALUE;
      this.shapeSpec = null;
      this.width = Integer.MIN_VALUE;
      this.height = Integer.MIN_VALUE;
      this.bounds = null;
      this.stateSet = FocusRingDrawable.o0;
      if (source != null) {
         this.delegate = source.delegate;
         this.changingConfigurations = source.changingConfigurations;
         this.visible = source.visible;
         this.strokeColor = source.strokeColor;
         this.inverted = source.inverted;
         this.innerRadius = source.innerRadius;
         this.outerRadius = source.outerRadius;
         this.innerOffset = source.innerOffset;
         this.outerOffset = source.outerOffset;
         this.innerWidth = source.innerWidth;
         this.innerColor = source.innerColor;
         this.outerWidth = source.outerWidth;
         this.outerColor = source.outerColor;
         this.innerScale = source.innerScale;
         this.innerAlpha = source.innerAlpha;
         this.outerScale = source.outerScale;
         this.outerAlpha = source.outerAlpha;
         this.spread = source.spread;
         this.spreadColor = source.spreadColor;
         this.width = source.width;
         this.height = source.height;
         ShapeSpec sourceShape = source.shapeSpec;
         MultiShapeSpecBuilder builder;
         // A stateful shape spec is replaced by a copy of its state instead of being shared.
         if (sourceShape instanceof ShapeSpecWithState) {
            this.shapeSpec = ((ShapeSpecWithState)sourceShape).getState().copy();
         } else if (sourceShape instanceof MultiShapeSpec) {
            // Multi-shape specs are rebuilt with new outer arrays sized like the source arrays,
            // filled with the first size entries. The inner mask arrays and shape objects stay
            // shared. Example: size 2 with masks of length 4 copies two entries and leaves slots 2
            // and 3 null.
            MultiShapeSpec multiShape = (MultiShapeSpec)sourceShape;
            builder = new MultiShapeSpecBuilder();
            builder.size = multiShape.size;
            builder.maskBits = multiShape.maskBits;
            builder.masks = new int[multiShape.masks.length][];
            builder.shapes = new ShapeSpecWithState[multiShape.shapes.length];
            System.arraycopy(multiShape.masks, 0, builder.masks, 0, builder.size);
            System.arraycopy(multiShape.shapes, 0, builder.shapes, 0, builder.size);
            byte hasShapes;
            // An empty multi-shape (size 0) becomes a null shape spec instead of an empty copy.
            if (builder.size == 0) {
               hasShapes = 0;
            } else {
               hasShapes = 1;
            }

            MultiShapeSpec copy;
            if (hasShapes != 0) {
               copy = new MultiShapeSpec(builder);
            } else {
               copy = null;
            }

            this.shapeSpec = copy;
         } else {
            // Any other shape spec, including null, is shared by reference.
            this.shapeSpec = sourceShape;
         }

         if (source.bounds != null) {
            // Bounds get a fresh Rect, so changing one state's bounds leaves the other's alone. A
            // null source bound leaves this one null.
            this.bounds = new Rect(source.bounds);
         }

         int[] states = source.stateSet;
         // source.stateSet must be non-null here, or Arrays.copyOf throws.
         this.stateSet = Arrays.copyOf(states, states.length);
      }

   }

   @Override
   public final int getChangingConfigurations() {
      Drawable.ConstantState delegate = this.delegate;
      int delegateConfigurations;
      if (delegate != null) {
         delegateConfigurations = delegate.getChangingConfigurations();
      } else {
         delegateConfigurations = 0;
      }

      // Example: delegate flags 0x1 and own flags 0x4 give 0x5. With no delegate, only the own
      // flags are returned.
      return delegateConfigurations | this.changingConfigurations;
   }

   @Override
   public final Drawable newDrawable() {
      // Passes this state with null Resources.
      return new FocusRingDrawable(this, (Resources)null);
   }

   @Override
   public final Drawable newDrawable(Resources resources) {
      return new FocusRingDrawable(this, resources);
   }
}
