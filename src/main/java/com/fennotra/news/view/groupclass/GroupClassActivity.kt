package com.fennotra.news.view.groupclass

import android.os.Bundle
import com.fennotra.news.R
import com.fennotra.news.databinding.GroupClassActivityBinding
import com.fennotra.news.view.base.VoxyDrawerActivity

/** Group classes. */
class GroupClassActivity : VoxyDrawerActivity() {
    lateinit var binding: GroupClassActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GroupClassActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = getString(R.string.sidenav_group_classes)
    }
}
