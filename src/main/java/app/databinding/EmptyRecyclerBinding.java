/*
 * Holds a RecyclerView and a MaterialTextView for one layout as final fields, set by the
 * constructor from views a subclass has already found.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {
    
    public final RecyclerView recyclerViewList;
    
    public final MaterialTextView noDataText;
    

    /**
     * The list comes first and the text view second; both are stored exactly as given, null
     * included.
     */
    public EmptyRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerViewList
        , MaterialTextView noDataText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewList = recyclerViewList;
        this.noDataText = noDataText;
    }

}
