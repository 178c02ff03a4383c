package com.fennotra.news.view.catalog

import android.os.Bundle
import androidx.appcompat.app.ActionBarDrawerToggle
import com.fennotra.news.R
import com.fennotra.news.databinding.CatalogActivityBinding
import com.fennotra.news.databinding.CatalogFragmentBinding
import com.fennotra.news.view.base.VoxyDrawerActivity

/** The catalog; its page (catalog_fragment) brings the toolbar, so the drawer toggle is made on that one. */
class CatalogActivity : VoxyDrawerActivity() {
    lateinit var binding: CatalogActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CatalogActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = CatalogFragmentBinding.inflate(layoutInflater, binding.vContainer, true).toolbar.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.sidenav_catalog)
        setDrawerToggle(ActionBarDrawerToggle(this, binding.vDrawer, toolbar, R.string.explore, R.string.explore).also {
            binding.vDrawer.addDrawerListener(it)
        })
    }
}
