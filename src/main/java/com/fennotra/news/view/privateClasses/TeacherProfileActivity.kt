package com.fennotra.news.view.privateClasses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fennotra.news.databinding.PrivateClassesTeacherProfileActivityBinding
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.mixin.gone
import com.fennotra.news.mixin.setVisible
import com.fennotra.news.model.Teacher

/** A teacher's profile. */
class TeacherProfileActivity : PrivateClassBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PrivateClassesTeacherProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val teacher = intent.getSerializableExtra(KEY_TEACHER) as Teacher
        title = teacher.name
        with(binding) {
            ImageInteractor.setImage(teacher.imageUrlMobile, vTeacherImage, rounded = true)
            vTeacherName.text = teacher.name
            vLanguages.text = teacher.languages
            vLanguagesContainer.setVisible(teacher.languages.isNotBlank())
            vLocation.text = teacher.location
            vLocationContainer.setVisible(teacher.location.isNotBlank())
            vSpeciality.text = teacher.specialty
            vPersonal.text = teacher.personal
            vExperience.text = teacher.teaching
            vEducation.text = teacher.education
            vCertification.setVisible(teacher.certification)
            vNoCredits.setVisible(UserInteractor.credits < PrivateClassFilters.getCreditsForSession())
            gone(vChosenLength, vTimesRecycler, vMoreButton)
        }
    }

    companion object {
        private const val KEY_TEACHER = "KEY_TEACHER"

        fun newInstance(context: Context, teacher: Teacher): Intent =
            Intent(context, TeacherProfileActivity::class.java).putExtra(KEY_TEACHER, teacher)
    }
}
