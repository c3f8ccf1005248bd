/*
 * Binds the walk-in table cell skeleton. It maps the inflated views into numbered slots, keeps a
 * bit mask of pending work, and in executeBindings paints the inner ConstraintLayout with the
 * grey_brand colour. The constructor ends with invalidateAll, which sets bit 0x8 and requests a
 * rebind, and 0x8 is the only bit executeBindings acts on. The three variable setters store their
 * value without setting any bit or requesting a rebind, so changing them does not repaint the
 * cell.
 */
package com.renvirel.resdiaryplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvirel.resdiaryplus.R;

public class SkeletonRowWalkInTableCellBindingImpl extends SkeletonRowWalkInTableCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the CardView root
        // and its ConstraintLayout child, are read in the private constructor instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.table_number, 2);
        sViewsWithIds.put(R.id.party_size_cardview_separator, 3);
        sViewsWithIds.put(R.id.left_guideline, 4);
        sViewsWithIds.put(R.id.right_guideline, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public SkeletonRowWalkInTableCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of six slots, indexes 0 to 5, which the
        // private constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SkeletonRowWalkInTableCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-object slots, matching cases 0 and 1 in onFieldChange. The
        // indexes 4, 3, 5 and 2 follow the id map above.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tag that was used to locate this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return it.
        setRootTag(root);
        // Sets bit 0x8 so the first pass applies the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier bits are dropped because 0x8 alone
                // already makes executeBindings do all of its work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending here, including 0x1 and 0x2, which executeBindings
            // does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            // A value of the wrong type fails with ClassCastException at this cast.
            setFullBookingTableSelectionModel((com.renvirel.resdiaryplus.models.bookings.TableSelectionModel) variable);
        }
        else if (141 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFullBookingTableSelectionModel(@Nullable com.renvirel.resdiaryplus.models.bookings.TableSelectionModel FullBookingTableSelectionModel) {
        // Only stores the value; no registration, dirty bit or rebind request follows.
        this.mFullBookingTableSelectionModel = FullBookingTableSelectionModel;
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers outside 0 and 1 return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFullBookingTableSelectionModel((com.renvirel.resdiaryplus.models.bookings.TableSelectionModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFullBookingTableSelectionModel(com.renvirel.resdiaryplus.models.bookings.TableSelectionModel FullBookingTableSelectionModel, int fieldId) {
        // fieldId 0 is data binding's id for a change to all properties, and it alone sets the
        // bit. Any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means changes raised while views update
            // land in a fresh mask for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the mask is 0x8, so the background is set once. A later mask
        // of 0x1 or 0x2 alone gives 0 here and skips the branch.
        if ((dirtyFlags & 0x8L) != 0) {
            // The colour resource is resolved through the view and wrapped in a drawable before
            // being set as the background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(getColorFromResource(this.mboundView1, R.color.grey_brand)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
