/*
 * ResourceHelperRx gives one resource id a single view of its content, drawn from a Realm-cached
 * record when one exists and otherwise from a resource handed to a constructor. Creating an
 * instance seeds the cached record from dataHelper and starts a Realm query subscription. Each
 * emission of that subscription refreshes the record and decoded JSON, and pushes the record's
 * loading state to every emitter registered through subscribeOnLoading or addSubscription. Media
 * and image accessors prefer locally stored files or bytes from the cached record and fall back to
 * the resource's remote URLs. Call unsubscribe when finished to release the Realm subscription.
 */
package com.fennotra.news.datalayer

import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fennotra.news.AppController
import com.fennotra.news.mixin.ImageInteractor
import com.fennotra.news.mixin.Utility
import com.fennotra.news.mixin.Vars
import com.fennotra.news.mixin.json
import com.fennotra.news.mixin.postDelayed
import com.fennotra.news.model.CatalogResource
import com.fennotra.news.model.DistractorItem
import com.fennotra.news.model.HotSpot
import com.fennotra.news.model.MediaResource
import com.fennotra.news.model.Quiz
import com.fennotra.news.model.Transcript
import com.fennotra.news.model.VoxyResource
import com.fennotra.news.model.VoxyString
import com.fennotra.news.view.activities.VoxyActivityFragment
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.Locale
import kotlinx.serialization.decodeFromString
import timber.log.Timber

class ResourceHelperRx(val id: String) {
    private lateinit var disposable: Disposable
    /**
     * Memoized decode of the cached record's resourceJson; it is reused until the Realm
     * subscription replaces it.
     */
    private var doubleCachedResource: VoxyResource? = null
    /**
     * Fallback resource from the secondary constructors; it stays null with the id-only
     * constructor, so getResource throws until cached JSON exists.
     */
    private var notCachedResource: VoxyResource? = null
    var levelName = ""

    /**
     * Shared between subscribeOnLoading, which adds and removes entries, and the Realm callback,
     * which iterates it.
     */
    private var emitters: MutableList<ObservableEmitter<Int>> = mutableListOf()
    /**
     * Each subscription adds its emitter here and removes it when disposed, so every active
     * subscriber gets all later loading-state updates.
     */
    val subscribeOnLoading = Observable.create<Int> { s ->
        emitters.add(s)
        s.setCancellable { emitters.remove(s) }
    }

    private var cachedResource: CachedVoxyResource? = null

    var conversationTranscript: List<Transcript> = mutableListOf()
        get() {
            // Filled from getResource().transcript on first read. Because ifEmpty is used, an
            // empty transcript is rebuilt on every read, and a null transcript throws.
            field = field.ifEmpty {
                val list = mutableListOf<Transcript>()
                getResource().transcript!!.forEach { transcript -> list.add(transcript) }
                list
            }
            return field
        }

    /**
     * Same lazy copy as conversationTranscript, kept in a separate field so each is filled
     * independently.
     */
    private var musicTranscript: List<Transcript> = mutableListOf()
        get() {
            field = field.ifEmpty {
                val list = mutableListOf<Transcript>()
                getResource().transcript!!.forEach { transcript -> list.add(transcript) }
                list
            }
            return field
        }


    constructor(resource: VoxyResource) : this(resource.id) {
        notCachedResource = resource
    }

    constructor(resource: MediaResource) : this(resource.id) {
        // Only id, title and photoUrl are set, so the other accessors see this VoxyResource's
        // defaults until cached JSON is decoded.
        notCachedResource = VoxyResource().apply {
            id = resource.id
            title = resource.title
            photoUrl = resource.image
        }
        levelName = resource.levelName
    }

    /**
     * Throws if objectId is null.
     */
    constructor(resource: CatalogResource) : this(resource.objectId!!) {
        notCachedResource = VoxyResource().apply {
            id = resource.objectId
        }
    }

    init {
        init()
        // Seeds the record synchronously, so loadingState and the media accessors have data before
        // the Realm flowable delivers results.
        cachedResource = AppController.get().dataHelper.getResource(id)
    }

    fun addSubscription(toDo: () -> Unit): Disposable {
        // The empty error handler swallows stream errors. Disposing the returned Disposable runs
        // setCancellable, which removes the emitter.
        return subscribeOnLoading.subscribe({
            toDo()
        }, {})
    }

    fun init() {
        // Each retry reassigns disposable, so unsubscribe only disposes the most recent
        // subscription.
        disposable = AppController.get().realm
            .where(CachedVoxyResource::class.java)
            .equalTo("id", id)
            .findAll()
            .asFlowable()
            .subscribe({ results ->
                if (results.isEmpty()) {
                    // doubleCachedResource is left untouched, so getResource keeps returning the
                    // last decoded content after the record disappears.
                    cachedResource = null
                    return@subscribe
                }
                cachedResource = results.first()
                val string = cachedResource?.resourceJson
                // A null resourceJson sets this to null, so getResourceNullable falls back to
                // notCachedResource.
                doubleCachedResource = string?.let { json.decodeFromString<VoxyResource?>(it) }
                emitters.forEach { it.onNext(results.first()!!.loadingState) }
            }, { err ->
                FirebaseCrashlytics.getInstance().recordException(err)
                Timber.e(err)
                // retry the subscription shortly after a failure
                postDelayed(20) {
                    init()
                }
            })

    }

    fun getResource(): VoxyResource {
        return getResourceNullable()!!
    }

    private fun getResourceNullable(): VoxyResource? {
        // Keeps an existing decode; otherwise decodes the cached JSON once and stores the result
        // for later calls.
        doubleCachedResource = if (doubleCachedResource != null)
            doubleCachedResource
        else doubleCachedResource ?: cachedResource?.resourceJson?.let { json.decodeFromString<VoxyResource?>(it) }

        return doubleCachedResource ?: notCachedResource
    }

    /**
     * Returns 2 when there is no cached record.
     */
    val loadingState: Int
        get() = cachedResource?.loadingState ?: 2


    val title: String?
        get() = getResource().title

    val intro: String?
        get() = getResource().intro


    val quiz: Array<Quiz>?
        get() = getResource().quiz

    val timestampQuiz: List<Quiz>?
        get() = getResource().timestampQuiz

    val strings: List<VoxyString>
        get() = getResource().strings

    val type: String?
        get() = getResource().type

    val hotspots: Array<HotSpot>?
        get() = getResource().hotspots

    val videoUri: Uri?
        get() {
            // A locally cached video path wins over the remote videoRawUrl.
            val uriString = cachedResource?.video ?: getResource().videoRawUrl?.url
            return uriString?.let { Uri.parse(it) }
        }

    val audio: String?
        get() {
            return cachedResource?.let {
                // An empty cached audio string counts as absent and falls back to the formatted
                // remote audioUrl.
                if (it.audio.isNullOrEmpty())
                    null
                else
                    it.audio
            } ?: Utility.formatUrl(getResource().audioUrl)
        }

    val duration: Double?
        get() = getResource().duration

    fun getAudioUrlForString(string: VoxyString): String? {
        // Looks up the downloaded file whose url matches the string's remote audioUrl, else
        // returns the remote URL itself.
        return cachedResource?.stringsAudio?.firstOrNull { it.url == string.audioUrl }?.file ?: string.audioUrl
    }

    fun getAudioUrlForString(string: DistractorItem): String? {
        return cachedResource?.stringsAudio?.firstOrNull { it.url == string.audioUrl }?.file ?: string.audioUrl
    }

    val resourceType: Vars.EResourceType
        get() {
            val type = type
            // Matches the type string against each enum constant's toString(); a null or unmatched
            // type becomes VIDEO.
            return when {
                type == Vars.EResourceType.ARTICLE.toString() -> Vars.EResourceType.ARTICLE
                type == Vars.EResourceType.MUSIC.toString() -> Vars.EResourceType.MUSIC
                type == Vars.EResourceType.IMAGE.toString() -> Vars.EResourceType.IMAGE
                type == Vars.EResourceType.POI.toString() -> Vars.EResourceType.POI
                else -> Vars.EResourceType.VIDEO
            }
        }

    fun setImgPreview(view: ImageView) {
        try {
            val byteArray = cachedResource?.imgresPreview
            // Without stored bytes, the remote preview is loaded instead. A null photoUrls throws
            // here, and the catch below reports it.
            if (byteArray == null) ImageInteractor.setImage(
                getResource().photoUrls!!.imgresPreview,
                view,
                false,
                false,
                false,
                true, null
            )
            else {
                view.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size))
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun setPhotoUrl(view: ImageView) {
        try {
            val byteArray = cachedResource?.photo
            if (byteArray == null)
                ImageInteractor.setImage(getResource().photoUrl, view, false, false, false, true, null)
            else
                view.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size))
        } catch (e: OutOfMemoryError) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun getContextForKeyword(text: String): String {
        val kw = text.lowercase(Locale.getDefault())
        return when {
            // For POI and MUSIC, returns the first transcript line containing the keyword
            // case-insensitively, or "" if none does.
            resourceType == Vars.EResourceType.POI -> conversationTranscript.firstOrNull { it.text.lowercase(Locale.getDefault()).contains(kw) }?.text ?: ""
            resourceType == Vars.EResourceType.MUSIC -> musicTranscript.firstOrNull { it.text.lowercase(Locale.getDefault()).contains(kw) }?.text ?: ""
            else ->
                if (VoxyActivityFragment.getIndexForKeyword(StringBuilder(body), kw) >= 0) {
                    // Splits after ., ! or ? followed by whitespace, e.g. "Hi there. Bye!" becomes
                    // ["Hi there.", "Bye!"]. Kotlin's limit 0 keeps trailing empty pieces.
                    val sentences = body.split(Regex("(?<=[.!?])\\s+"), limit = 0)
                    // drop trailing empty pieces
                    val actualSentences = sentences.take(sentences.indexOfLast { it.isNotEmpty() } + 1)
                    actualSentences.firstOrNull { it.lowercase(Locale.getDefault()).contains(kw) } ?: ""
                } else ""
        }
    }

    val body: String
        get() =
            when {
                resourceType == Vars.EResourceType.POI -> {
                    val sb = StringBuilder()
                    // Each entry is written as "name: text" followed by a blank line.
                    conversationTranscript.forEach { sb.append(it.name + ": " + it.text + "\n\n") }
                    sb.toString()
                }
                resourceType == Vars.EResourceType.MUSIC -> {
                    val sb = StringBuilder()
                    musicTranscript.forEach { sb.append(it.text + "\n\n") }
                    sb.toString()
                }
                else ->
                    getResource().body
            }

    fun unsubscribe() {
        disposable.dispose()
        // Replacing the field with an already-disposed instance makes later unsubscribe calls
        // no-ops.
        disposable = Disposables.disposed()
    }

    fun deleteIt() {
        AppController.get().dataHelper.moveResourceToPartCached(id)
    }

    fun cacheIt() {
        AppController.get().dataHelper.cacheResourceForPractice(getResource())
    }

    fun isThereUserExperience(): Boolean {
        val res = AppController.get().dataHelper.getUserExperience(id)
        // Returns false for both a null and an empty result.
        return res != null && res.isNotEmpty()
    }
}
