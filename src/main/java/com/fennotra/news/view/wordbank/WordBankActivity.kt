package com.fennotra.news.view.wordbank

import android.os.Bundle
import com.fennotra.news.R
import com.fennotra.news.databinding.WordbankActivityBinding
import com.fennotra.news.view.base.VoxyDrawerActivity

/** The word bank. */
class WordBankActivity : VoxyDrawerActivity() {
    lateinit var binding: WordbankActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WordbankActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = getString(R.string.sidenav_wordbank)
    }
}
