package com.jalsaza.enduser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Creates a fragment's view on demand.
 */
public interface FragmentViewBuilder {
    /**
     * The parameters mirror Fragment.onCreateView, and container may be null.
     */
    View build(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
