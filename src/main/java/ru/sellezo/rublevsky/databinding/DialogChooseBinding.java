/*
 * Binds the dialog_choose layout: a LinearLayout root with a close ImageView, a RecyclerView and a
 * title TextView. inflate creates the view tree and passes its root to bind, which looks up
 * imageClose, recyclerChoose and textTitle in that order and stores them in final fields. If any
 * of them is absent, bind stops there and throws a NullPointerException naming that id.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;

public final class DialogChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView; any click handling is set by the caller, not here.
   */
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView recyclerChoose;

  @NonNull
  public final TextView textTitle;

  private DialogChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose,
      @NonNull RecyclerView recyclerChoose, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.recyclerChoose = recyclerChoose;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose, parent, false);
    // Adds root at the end of parent's children, and the layout params built from parent during
    // inflation go with it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If imageClose is present but recyclerChoose is missing, the block is left at the second
    // check and the message names recyclerChoose; textTitle is then never looked up.
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.recyclerChoose;
      RecyclerView recyclerChoose = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChoose == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogChooseBinding((LinearLayout) rootView, imageClose, recyclerChoose,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
