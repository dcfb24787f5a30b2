/*
 * Binds the fragment_about layout to public final fields: a LinearLayout root holding a version
 * row, a build text, a TopBarView and a WebView. inflate builds the tree and passes it to bind,
 * which resolves the four children in order and throws on the first one absent. The constructor is
 * private and reached only after every check passes, so an existing binding has all fields
 * non-null.
 */
package ru.sellezo.rublevsky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.ui.base.TopBarView;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Outer view of the layout, reachable only through getRoot; the public fields are views found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutVersionNumber;

  @NonNull
  public final TextView textBuild;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final WebView webView;

  private FragmentAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutVersionNumber, @NonNull TextView textBuild,
      @NonNull TopBarView topBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutVersionNumber = layoutVersionNumber;
    this.textBuild = textBuild;
    this.topBar = topBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only for layout parameters; attaching, when
    // requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and carries the last assigned id to the
    // error, so a layout without webView gives a message ending in id/webView.
    missingId: {
      id = R.id.layoutVersionNumber;
      LinearLayout layoutVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersionNumber == null) {
        break missingId;
      }

      id = R.id.textBuild;
      TextView textBuild = ViewBindings.findChildViewById(rootView, id);
      if (textBuild == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the outermost view is not a LinearLayout.
      return new FragmentAboutBinding((LinearLayout) rootView, layoutVersionNumber, textBuild,
          topBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
