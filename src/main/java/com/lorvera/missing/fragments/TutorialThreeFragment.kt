/*
 * Inflates the third tutorial page through its view binding and returns the root; the binding is
 * not kept.
 */
package com.lorvera.missing.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorvera.missing.databinding.FragmentTutorialThreeBinding

/**
 * Page 3 of the tutorial that TutorialActivity shows on first launch.
 */
class TutorialThreeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false because the fragment manager adds the view to container itself; container
        // only supplies layout params.
        return FragmentTutorialThreeBinding.inflate(inflater, container, false).root
    }
}
