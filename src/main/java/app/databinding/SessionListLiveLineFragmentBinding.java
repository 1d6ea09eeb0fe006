/*
 * Adds no fields or behaviour: the constructor passes the component, root, local field count and
 * both views unchanged to EmptyRecyclerBinding. SessionListLiveLineBinding extends it.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base type of the session list layout binding: the same list and no-data views as
 * EmptyRecyclerBinding, under the name the session list fragment casts to.
 */
public abstract class SessionListLiveLineFragmentBinding extends EmptyRecyclerBinding {

    public SessionListLiveLineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerViewList
        , MaterialTextView noDataText
    ) {
        super(_bindingComponent, _root, _localFieldCount, recyclerViewList, noDataText);
    }

}
