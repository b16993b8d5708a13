/*
 * Holds one navigation request for FragmentController.navigateTo: the fragment class name, tag,
 * back-stack name, arguments, and flags for clearing the stack, replacing the current fragment,
 * animation and dialog display. It can also travel through a Parcel. Every constructor funnels
 * into the nine-argument one, and the nested builder gathers the same fields with the same
 * defaults before calling it. writeToParcel and the Parcel constructor must keep one shared field
 * order.
 */
package com.jalsaza.enduser;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jalsaza.enduser.utils.animation.AnimationUtils;

public class FragmentAction implements Parcelable {

    /**
     * the fragment to be navigated
     */
    public String fragment;

    /**
     * fragment tag, the name of the fragment.
     */
    public String tag;

    /**
     * add the fragment to the back stack
     */
    public String addToBackStack;
    /**
     * Only the nine-argument constructor and the builder set this; every other constructor leaves
     * it null.
     */
    public String popBackStackToTag;

    /**
     * the fragment arguments for example message to be showed
     */
    public Bundle arguments;

    /**
     * clear the fragment back stack
     */
    public boolean clearFragmentBackStack = false;

    /**
     * replace the current fragment
     */
    public boolean replaceCurrentFragment = false;

    /**
     * Specify the fragment animation type
     */
    public AnimationUtils.Transition animationType = AnimationUtils.Transition.RIGHT_TO_LEFT;

    /**
     * Specify the fragment type we show as dialog
     */
    public boolean isDialog = false;

    /**
     * All other constructors delegate here. animationType must be non-null, because writeToParcel
     * calls name() on it.
     */
    public FragmentAction(String fragment, Bundle arguments,
                          String tag, String addToBackStack,
                          boolean clearFragmentBackStack,
                          boolean replaceCurrentFragment,
                          AnimationUtils.Transition animationType,
                          boolean isDialog,
                          String popBackStackToTag) {
        this.isDialog = isDialog;
        this.fragment = fragment;
        this.arguments = arguments;
        this.tag = tag;
        this.addToBackStack = addToBackStack;
        this.clearFragmentBackStack = clearFragmentBackStack;
        this.replaceCurrentFragment = replaceCurrentFragment;
        this.animationType = animationType;
        this.popBackStackToTag = popBackStackToTag;
    }

    /**
     * ErrorHandlerImp uses this form for the login screen: no arguments, no replace, right-to-left
     * animation, and not a dialog.
     */
    public FragmentAction(String fragment, String tag, String addToBackStack, boolean clearFragmentBackStack) {
        this(fragment, null, tag, addToBackStack, clearFragmentBackStack, false, AnimationUtils.Transition.RIGHT_TO_LEFT, false, null);
    }

    public FragmentAction() {
        this(null, null, null, null, false, false, AnimationUtils.Transition.RIGHT_TO_LEFT, false, null);
    }

    public FragmentAction(String fragment, String tag, String addToBackStack) {
        this(fragment, null, tag, addToBackStack, false, false, AnimationUtils.Transition.RIGHT_TO_LEFT, false, null);
    }

    public FragmentAction(boolean isDialog, String fragment, String tag, String addToBackStack) {
        this(fragment, null, tag, addToBackStack, false, false, AnimationUtils.Transition.RIGHT_TO_LEFT, isDialog, null);
    }

    public FragmentAction(String fragment, Bundle arguments, String tag, String addToBackStack) {
        this(fragment, arguments, tag, addToBackStack, false, false, AnimationUtils.Transition.RIGHT_TO_LEFT, false, null);
    }

    public FragmentAction(boolean isDialog, String fragment, Bundle arguments, String tag, String addToBackStack) {
        this(fragment, arguments, tag, addToBackStack, false, false, AnimationUtils.Transition.RIGHT_TO_LEFT, isDialog, null);
    }

    /**
     * Unlike the shorter forms, this one also sets replaceCurrentFragment to true and the
     * animation to NONE, so the extra boolean changes more than the back-stack flag.
     */
    public FragmentAction(String fragment, Bundle arguments, String tag, String addToBackStack, boolean clearFragmentBackStack) {
        this(fragment, arguments, tag, addToBackStack, clearFragmentBackStack, true, AnimationUtils.Transition.NONE, false, null);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. valueOf throws if the stored
     * name matches no Transition constant.
     */
    protected FragmentAction(Parcel in) {
        fragment = in.readString();
        tag = in.readString();
        addToBackStack = in.readString();
        arguments = in.readBundle();
        // Booleans travel as single bytes, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        clearFragmentBackStack = in.readByte() != 0;
        replaceCurrentFragment = in.readByte() != 0;
        animationType = AnimationUtils.Transition.valueOf(in.readString());
        isDialog = in.readByte() != 0;
        popBackStackToTag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fragment);
        dest.writeString(tag);
        dest.writeString(addToBackStack);
        dest.writeBundle(arguments);
        dest.writeByte((byte) (clearFragmentBackStack ? 1 : 0));
        dest.writeByte((byte) (replaceCurrentFragment ? 1 : 0));
        // Storing the enum name rather than its ordinal keeps the value independent of the order
        // of the constants.
        dest.writeString(animationType.name());
        dest.writeByte((byte) (isDialog ? 1 : 0));
        dest.writeString(popBackStackToTag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FragmentAction> CREATOR = new Creator<FragmentAction>() {
        @Override
        public FragmentAction createFromParcel(Parcel in) {
            return new FragmentAction(in);
        }

        @Override
        public FragmentAction[] newArray(int size) {
            return new FragmentAction[size];
        }
    };


    /**
     * A fluent builder whose defaults match the convenience constructors: right-to-left, no clear,
     * no replace, not a dialog. Each setter returns this so calls chain, and strings left unset
     * stay null.
     */
    public static class FragmentNavigationBuilder {
        /**
         * specify the fragment animation type
         */
        private AnimationUtils.Transition animationType = AnimationUtils.Transition.RIGHT_TO_LEFT;

        /**
         * the fragment to be navigated
         */
        private String fragment;

        /**
         * fragment tag, the name of the fragment.
         */
        private String tag;

        /**
         * add the fragment to the back stack
         */
        private String addToBackStack;
        private String popBackStackToTag;

        /**
         * the fragment arguments for example message to be showed
         */
        private Bundle arguments;

        /**
         * clear the fragment back stack
         */
        private boolean clearFragmentBackStack = false;

        /**
         * replace the current fragment
         */
        private boolean replaceCurrentFragment = false;

        /**
         * specify the fragment type we show as dialog
         */
        private boolean isDialog = false;


        public FragmentNavigationBuilder() {
        }


        public FragmentNavigationBuilder replaceCurrentFragment(boolean replaceCurrentFragment) {
            this.replaceCurrentFragment = replaceCurrentFragment;
            return this;
        }

        public FragmentNavigationBuilder fragment(String fragment) {
            this.fragment = fragment;
            return this;
        }


        public FragmentNavigationBuilder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public FragmentNavigationBuilder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public FragmentNavigationBuilder addToBackStack(String addToBackStack) {
            this.addToBackStack = addToBackStack;
            return this;
        }

        public FragmentNavigationBuilder setPopBackStackToTag(String popBackStackToTag) {
            this.popBackStackToTag = popBackStackToTag;
            return this;
        }

        public FragmentNavigationBuilder arguments(Bundle arguments) {
            this.arguments = arguments;
            return this;
        }

        public FragmentNavigationBuilder clearFragmentBackStack(boolean clearFragmentBackStack) {
            this.clearFragmentBackStack = clearFragmentBackStack;
            return this;
        }

        public FragmentNavigationBuilder animationType(AnimationUtils.Transition animationType) {
            this.animationType = animationType;
            return this;
        }


        /**
         * Each call makes a new FragmentAction but hands over the same Bundle reference, so
         * actions built from one builder share their arguments.
         */
        public FragmentAction build() {
            return new FragmentAction(fragment, arguments, tag, addToBackStack, clearFragmentBackStack, replaceCurrentFragment,
                    animationType, isDialog,popBackStackToTag);
        }
    }

}
