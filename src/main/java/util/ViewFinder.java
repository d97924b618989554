package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for the bindings: the view with the given id below rootView, or null.
 */
public final class ViewFinder
{
  private ViewFinder()
  {
  }

  public static View findChildViewById(int id, View rootView)
  {
    // Only children are searched, so the root itself never matches.
    if (!(rootView instanceof ViewGroup))
      return null;
    ViewGroup group = (ViewGroup)rootView;
    for (int i = 0; i < group.getChildCount(); i++)
    {
      View view = group.getChildAt(i).findViewById(id);
      if (view != null)
        return view;
    }
    return null;
  }
}
