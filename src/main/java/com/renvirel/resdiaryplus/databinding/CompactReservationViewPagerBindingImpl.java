/*
 * Keeps the ViewPager2 in step with MainViewModel and its CompactBookingProcessStateModel. It maps
 * five views into an array, observes the view model in slot 0 and the state model in slot 1, and
 * records each change as a bit in mDirtyFlags. The bits are 0x1 for the view model, 0x2 for any
 * state model change, 0x4 for state model field 135 and 0x8 for a full invalidate. requestRebind
 * leads to executeBindings, which takes those bits, reads the state model and its page again, and
 * calls two BindingAdaptersKt setters on the pager.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.R;

public class CompactReservationViewPagerBindingImpl extends CompactReservationViewPagerBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// It maps view ids to array slots 2 to 4. Slots 0 (root) and 1 (pager) are not listed
		// here, which is why their tags are cleared in the constructor.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.compact_reservation_process_background, 2);
		sViewsWithIds.put(R.id.left_shadow, 3);
		sViewsWithIds.put(R.id.top_shadow, 4);
	}

	public CompactReservationViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private CompactReservationViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The value 2 is the number of observable slots: slot 0 for the view model and slot 1 for
		// its state model.
		super(bindingComponent, root, 2
			, (android.view.View) bindings[2]
			, (androidx.viewpager2.widget.ViewPager2) bindings[1]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (android.view.View) bindings[3]
			, (android.view.View) bindings[4]
			);
		this.compactReservationProcessViewpager.setTag(null);
		this.compactReservationViewPagerLayout.setTag(null);
		// It stores this binding on the root view, so a later bind on the same view can find it.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The flags are assigned, not or-ed, because 0x8 alone already passes both the 0x9
				// and 0xf masks; other pending bits would add nothing.
				mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 256 is the same id that setViewModel sends to notifyPropertyChanged. Any other id is
		// ignored, and false is returned.
		if (256 == variableId) {
			setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
		// It registers before storing, which moves slot 0 observation from the previous model to
		// this one, so onFieldChange case 0 follows the new model.
		updateRegistration(0, ViewModel);
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(256);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration. Returning true tells the library
		// that a rebind is needed.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
			case 1 :
				return onChangeViewModelCompactBookingProcessStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
		// Only fieldId 0, the catch-all notification, marks the view model dirty; notices for its
		// individual properties return false.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelCompactBookingProcessStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel ViewModelCompactBookingProcessStateModel, int fieldId) {
		// Field 135 gets its own bit, 0x4, and 0x4 & 0x9 is 0. Such a change therefore sets only
		// the page again and skips setCompactReservationPager.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 135) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are read and cleared under the lock, so changes that arrive during binding
			// set new bits for the next pass and are not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
		com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel viewModelCompactBookingProcessStateModel = null;
		com.renvirel.resdiaryplus.resources.CompactBookingProcessPage viewModelCompactBookingProcessStateModelPage = null;

		if ((dirtyFlags & 0xfL) != 0) {
			if (viewModel != null) {
				// read viewModel.compactBookingProcessStateModel
				viewModelCompactBookingProcessStateModel = viewModel.getCompactBookingProcessStateModel();
			}
			// It points slot 1 at whatever state model the view model returns now, including null,
			// so a replaced state model stops marking this binding dirty.
			updateRegistration(1, viewModelCompactBookingProcessStateModel);

			if (viewModelCompactBookingProcessStateModel != null) {
				// read viewModel.compactBookingProcessStateModel.page
				viewModelCompactBookingProcessStateModelPage = viewModelCompactBookingProcessStateModel.getPage();
			}
		}
		// For example, setViewModel sets 0x1, and 0x1 & 0x9 is nonzero, so the pager adapter runs
		// and receives the model, possibly null.
		if ((dirtyFlags & 0x9L) != 0) {

			com.renvirel.resdiaryplus.BindingAdaptersKt.setCompactReservationPager(this.compactReservationProcessViewpager, viewModel);
		}
		if ((dirtyFlags & 0xfL) != 0) {

			// This runs for any dirty bit. The page is null when either the view model or its
			// state model is null.
			com.renvirel.resdiaryplus.BindingAdaptersKt.setCompactReservationPage(this.compactReservationProcessViewpager, viewModelCompactBookingProcessStateModelPage);
		}
	}
	/**
	 * It starts with all bits set; the constructor's invalidateAll then replaces this value with
	 * 0x8.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
