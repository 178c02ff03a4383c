package com.fennotra.news.view.profile

import android.os.Bundle
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fennotra.news.R
import com.fennotra.news.databinding.ProfileEditFragmentBinding
import com.fennotra.news.view.base.VoxyFragment

class ProfileEditFragment : VoxyFragment(R.layout.profile_edit_fragment) {

    class ViewState : BaseObservable() {
        var isLoading: ObservableField<Boolean> = ObservableField(false)
    }

    val binding: ProfileEditFragmentBinding by viewBinding(CreateMethod.BIND)

    val viewState = ViewState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewState = viewState
    }

    companion object {
        fun newInstance() = ProfileEditFragment()
    }
}
