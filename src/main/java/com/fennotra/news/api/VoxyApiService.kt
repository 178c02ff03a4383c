/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and Retrofit generates the
 * implementation at runtime from the annotations. Each method maps to one request. Its annotation
 * fixes the verb and path, and its parameter annotations place arguments into the path, query
 * string, form body or JSON body. Methods come in three calling styles: suspend functions awaited
 * inside coroutines, Call objects the caller executes or enqueues, and RxJava Observables, which
 * need an Rx call adapter on the Retrofit instance. Several parameters default to values read from
 * UserInteractor, so those defaults are evaluated on every call, not when the service is built.
 */
package com.fennotra.news.api

import com.fennotra.news.mixin.UserInteractor
import com.fennotra.news.model.AchievementTest
import com.fennotra.news.model.ActivityCompleteInfo
import com.fennotra.news.model.ActivityConfigResponse
import com.fennotra.news.model.AppointmentResponse
import com.fennotra.news.model.AvailableTeachers
import com.fennotra.news.model.BaseResponse
import com.fennotra.news.model.Catalog
import com.fennotra.news.model.CatalogRecommendationFeedback
import com.fennotra.news.model.Country
import com.fennotra.news.model.Credits
import com.fennotra.news.model.Curriculum
import com.fennotra.news.model.CurriculumId
import com.fennotra.news.model.FeatureConfigurations
import com.fennotra.news.model.Features
import com.fennotra.news.model.ForgotPasswordRequest
import com.fennotra.news.model.GroupClass
import com.fennotra.news.model.GroupClassResponse
import com.fennotra.news.model.Language
import com.fennotra.news.model.Lesson
import com.fennotra.news.model.MediaResource
import com.fennotra.news.model.ModuleRequest
import com.fennotra.news.model.NeedsAnalysisProgress
import com.fennotra.news.model.OktaTokenResponse
import com.fennotra.news.model.Orientation
import com.fennotra.news.model.Overview
import com.fennotra.news.model.PrivateClass
import com.fennotra.news.model.ProgressResponse
import com.fennotra.news.model.RecommendationsResponse
import com.fennotra.news.model.Registration
import com.fennotra.news.model.ScheduleResponse
import com.fennotra.news.model.Scores
import com.fennotra.news.model.SetPasswordRequest
import com.fennotra.news.model.SharedLesson
import com.fennotra.news.model.ShortModuleRequest
import com.fennotra.news.model.TimeOnTaskObject
import com.fennotra.news.model.Track
import com.fennotra.news.model.TrackListResponse
import com.fennotra.news.model.TrackSummary
import com.fennotra.news.model.TranslateModel
import com.fennotra.news.model.UnitProgress
import com.fennotra.news.model.UpdatePasswordRequest
import com.fennotra.news.model.UpdatedUser
import com.fennotra.news.model.User
import com.fennotra.news.model.UserCatalog
import com.fennotra.news.model.UserCreds
import com.fennotra.news.model.UserInstance
import com.fennotra.news.model.UserProgress
import com.fennotra.news.model.UserVPAs
import com.fennotra.news.model.VoxyUnit
import com.fennotra.news.model.VpaAnswer
import com.fennotra.news.model.VpaLesson
import com.fennotra.news.model.VpaScores
import com.fennotra.news.model.WeeklyProgress
import com.fennotra.news.model.WordCount
import com.fennotra.news.model.WordKnownObject
import com.fennotra.news.model.Words

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths without a leading slash resolve under the base URL's own path, while paths starting with a
 * slash resolve from the host root. The two spellings of api/v0 used here therefore reach the same
 * endpoint only when the base URL has no path prefix. Suspend methods returning a plain body type
 * throw an HTTP exception on a non-2xx status, while methods returning Response hand the status
 * back for the caller to inspect.
 */
interface VoxyApiService {
    /**
     * The credentials go out as the JSON body through the converter registered on the Retrofit
     * instance, and a failure status arrives as an exception.
     */
    @POST("/authentication/authn")
    suspend fun authWithPassword(@Body creds: UserCreds): OktaTokenResponse

    /**
     * Posts the same body type to the same path as authWithPassword, so the two methods build
     * identical requests.
     */
    @POST("/authentication/authn")
    suspend fun retrieveToken(@Body creds: UserCreds): OktaTokenResponse

    /**
     * Field parameters require FormUrlEncoded, and Retrofit rejects the method otherwise. The raw
     * ResponseBody comes back unparsed and must be closed by whoever reads it.
     */
    @FormUrlEncoded
    @POST("email/send-auth-token")
    suspend fun passwordlessSignIn(@Field("email") email: String, @Field("mobile_url_requester") appScheme: String, @Field("mobile_url_domain") appHost: String): ResponseBody

    /**
     * Response<Void> discards the body, so success is read from the status code rather than
     * signalled by an exception.
     */
    @GET("u/accept-terms-and-conditions/")
    suspend fun agreePolicy(): Response<Void>

    /**
     * The returned Call sends nothing until it is executed or enqueued, and it can run only once,
     * so a retry needs clone().
     */
    @PATCH("api/v0/users/{user_id}")
    fun setUserReadTerms(@Body userProgress: UserProgress, @Path("user_id") id: Int = UserInteractor.id): Call<Void>

    /**
     * All five values are sent as form fields, and none is nullable, so each one always appears in
     * the request body.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login(@Field("email") email: String, @Field("password") password: String, @Field("api_key") partnerAuthApiKey: String,
                      @Field("language") language: String, @Field("auth_token") authToken: String): Registration

    @GET("logout")
    fun logout(): Call<ResponseBody>

    /**
     * There is no return value, so the response body is ignored, and only an exception on a
     * failure status reports that the dismissal did not go through.
     */
    @POST("/api/v0/users/{user_id}/dismiss-vpa")
    suspend fun dismissVpa(@Path("user_id") id: Int = UserInteractor.id)

    /**
     * A null trackId makes Retrofit throw before sending, because path values must not be null.
     * With the default, the request is a form-encoded PATCH carrying active=false.
     */
    @FormUrlEncoded
    @PATCH("/api/v0/units/{unitId}/unit-progresses/{track_id}/")
    suspend fun deleteActiveUnit(@Path("unitId") unitId: Int, @Path("track_id") trackId: String?, @Field("active") isActive: Boolean = false): ResponseBody

    @PUT("/api/v0/assignment-progresses/{id}/dismiss/")
    suspend fun dismissAssignment(@Path("id") id: Int): SharedLesson

    /**
     * The status filter is fixed inside the path string. The Observable is cold, so each
     * subscription issues a new request.
     */
    @GET("tracks?status=active")
    fun getActiveTracks(): Observable<TrackListResponse>

    @GET("explore/{resourceId}")
    suspend fun getPracticeResource(@Path("resourceId") resourceId: String): Lesson

    /**
     * Same endpoint as getPracticeResource, exposed as an Observable for Rx callers.
     */
    @GET("explore/{resourceId}")
    fun getPracticeResourceRx(@Path("resourceId") resourceId: String): Observable<Lesson>

    /**
     * A null offset, media type or search text is left out of the query string, while both level
     * bounds are always sent.
     */
    @GET("api/v0/resources/")
    fun getPracticeResources(@Query("limit") limit: Int, @Query("offset") offset: Int?, @Query("media_type") mediaTypes: String?,
                             @Query("q") query: String?, @Query("min_quantum") minLevel: Double, @Query("max_quantum") maxLevel: Double): Call<BaseResponse<MediaResource>>

    @GET("api/v0/curricula/{curriculum_id}/units")
    suspend fun getCurriculumUnit(@Path("curriculum_id") curriculumId: Int): BaseResponse<VoxyUnit>

    @GET("api/v0/users/{user_id}/catalog-content/")
    suspend fun getUserCourses(@Path("user_id") id: Int = UserInteractor.id): List<UserCatalog>

    /**
     * Null query values are omitted. So getCatalog() with no arguments sends
     * min_quantum=0.0&max_quantum=1.0&offset=0&limit=10 and nothing else. The statuses and types
     * values are marked encoded, so Retrofit inserts them without percent-encoding and the caller
     * must pass text that is already URL-safe.
     */
    @POST("api/v0/catalog-content/")
    suspend fun getCatalog(@Query("query") searchQuery: String? = null, @Query("content_type") contentType: String? = null,
                           @Query("min_quantum") min: Double = 0.0, @Query("max_quantum") max: Double = 1.0,
                           @Query("offset") offset: Int = 0, @Query("limit") limit: Int = 10,
                           @Query("status", encoded = true) statuses: String? = null,
                           @Query("content_type", encoded = true) types: String? = null): BaseResponse<Catalog>

    /**
     * Overloads getCurriculum below, and Kotlin picks between the two by argument type. An Int
     * fetches one curriculum by path, and a Boolean lists curricula filtered by public.
     */
    @GET("api/v0/curricula/{curriculum_id}")
    suspend fun getCurriculum(@Path("curriculum_id") curriculumId: Int): Curriculum

    @GET("api/v0/curricula")
    suspend fun getCurriculum(@Query("public") isPublic: Boolean): BaseResponse<Curriculum>

    /**
     * The only input is the seed query parameter on an otherwise empty POST. The reply is parsed
     * as a bare list, not a paged BaseResponse.
     */
    @POST("api/v0/recommend-unit/")
    suspend fun getRecommendedUnits(@Query("seed_unit_progress") unitId: Int): List<UnitProgress>

    @POST("/api/v0/catalog-recommendations-feedback/")
    suspend fun catalogRecommendationsFeedback(@Body recommendationFeedback: CatalogRecommendationFeedback)

    @GET("/api/v0/lesson-recommendations/")
    suspend fun getLessonRecommendations(@Query("min_quantum") min: Double = 0.0, @Query("max_quantum") max: Double = 1.0,
                                         @Query("offset") offset: Int = 0, @Query("limit") limit: Int = 20): RecommendationsResponse

    @POST("api/v0/group-classes/{groupClassId}/cancel/")
    fun cancelGroupClass(@Path("groupClassId") groupClassId: Int): Call<GroupClass>

    /**
     * The Response wrapper returns a non-2xx reply instead of throwing, so the caller can read the
     * error status and body.
     */
    @POST("api/v0/group-classes/{groupClassId}/join/")
    suspend fun joinGroupClass(@Path("groupClassId") groupClassId: Int): Response<GroupClassResponse>

    /**
     * status defaults to "available". Passing null explicitly removes the status filter from the
     * query, and the other nullable filters are likewise sent only when set.
     */
    @GET("api/v0/group-classes/")
    suspend fun groupClasses(@Query("limit") limit: Int, @Query("offset") offset: Int, @Query("days") days: String? = null,
                             @Query("status") status: String? = "available", @Query("start_time") startTime: String? = null,
                             @Query("end_time") endTime: String? = null): BaseResponse<GroupClass>

    @POST("api/v0/group-classes/{groupClassId}/reserve/")
    fun reserveGroupClass(@Path("groupClassId") groupClassId: Int): Call<GroupClass>

    @GET("api/v0/overview/{user_id}")
    fun getOverview(@Path("user_id") userId: Int = UserInteractor.id): Call<Overview>

    @GET("progress")
    fun getProgress(): Observable<ProgressResponse>

    @GET("scores")
    fun getScores(): Observable<Scores>

    @GET("track/{trackId}")
    fun getTrackRx(@Path("trackId") trackId: String): Observable<Track>

    /**
     * Suspend counterpart of getTrackRx, using the same path and result type.
     */
    @GET("track/{trackId}")
    suspend fun getTrack(@Path("trackId") trackId: String): Track

    @GET("api/v0/user_vpas/")
    fun getUserVPAs(@Query("user_id") id: Int = UserInteractor.id): Call<BaseResponse<UserVPAs>>

    @GET("track/{trackId}/shuffle")
    fun swapTrack(@Path("trackId") trackId: String): Observable<List<TrackSummary>>

    /**
     * Overloads updateModuleProgress below, and Kotlin picks between the two by the compile-time
     * type of the body argument. Both send a PUT to the same path.
     */
    @PUT("api/v0/module-progresses/{module_progress_id}/")
    fun updateModuleProgress(@Body module: ModuleRequest, @Path("module_progress_id") moduleProgressId: Int): Call<ResponseBody>

    @PUT("api/v0/module-progresses/{module_progress_id}/")
    fun updateModuleProgress(@Body module: ShortModuleRequest, @Path("module_progress_id") moduleProgressId: Int): Call<ResponseBody>

    /**
     * Retrofit fills path placeholders by name, so the parameter order here need not match the URL
     * order. A null trackId throws before the request is built.
     */
    @PUT("api/v0/users/{user_id}/unit-progresses/{unit_progress_id}/shuffle")
    suspend fun shuffleUnit(@Path("unit_progress_id") trackId: String?, @Path("user_id") id: Int = UserInteractor.id): UnitProgress

    @GET("activities/api/get-vpa-lesson")
    suspend fun getVpaLesson(): VpaLesson

    @GET("api/v0/countries/")
    suspend fun getCountries(): List<Country>

    @GET("api/v0/languages/")
    suspend fun getLanguages(): List<Language>

    /**
     * Annotation order does not matter to Retrofit. The curriculum id is written as a decimal form
     * field.
     */
    @POST("api/v0/curriculum-progresses/")
    @FormUrlEncoded
    suspend fun enrollUserInCurricula(@Field("curriculum") curriculumId: Int): Response<Void>

    @GET("api/v0/feature-flags")
    suspend fun getFeatures(): Features

    @GET("/api/v0/feature-configurations/")
    suspend fun getFeatureConfigurations(): BaseResponse<FeatureConfigurations>

    @GET("/api/v0/units/{id}/")
    suspend fun getUnit(@Path("id") id: Int): VoxyUnit

    @GET("api/v0/units/{unitId}/unit-progresses/")
    suspend fun getUnitProgress(@Path("unitId") unitId: Int): BaseResponse<UnitProgress>

    /**
     * Overload keyed by user rather than unit. A null isActive leaves the active filter out of the
     * query.
     */
    @GET("api/v0/users/{user_id}/unit-progresses")
    suspend fun getUnitProgress(@Path("user_id") id: Int = UserInteractor.id, @Query("active") isActive: Boolean? = null): BaseResponse<UnitProgress>

    /**
     * This overload sends the CurriculumId as the JSON body. The Call-returning overload below
     * posts to the same path with no body.
     */
    @POST("api/v0/units/{unitId}/unit-progresses/")
    suspend fun setActiveUnit(@Path("unitId") unitId: Int, @Body curriculumId: CurriculumId): ResponseBody

    @POST("api/v0/units/{unitId}/unit-progresses/")
    fun setActiveUnit(@Path("unitId") unitId: Int): Call<ResponseBody>

    /**
     * The default sends the literal text True as the query value.
     */
    @GET("/api/v0/units/")
    fun getUnits(@Query("exclude_curricula_units") isExclude: String = "True"): Call<BaseResponse<VoxyUnit>>

    @GET("/api/v0/units/{id}/resources/search/")
    suspend fun getUnitResources(@Path("id") id: Int, @Query("limit") limit: Int = 10): BaseResponse<MediaResource>

    @GET("track/{trackId}/test")
    suspend fun getTrackTest(@Path("trackId") trackId: String): AchievementTest

    @GET("track/{trackId}/test")
    fun getTrackTestRx(@Path("trackId") trackId: String): Observable<AchievementTest>

    /**
     * A null completed is skipped, so the form carries only string_key, correct and
     * seconds_elapsed. Any non-null value is written as true or false.
     */
    @FormUrlEncoded
    @POST("track/{trackId}/test/answer")
    suspend fun setAchievementQuestionComplete(@Path("trackId") id: String, @Field("string_key") key: String, @Field("correct") correct: Int,
                                               @Field("seconds_elapsed") secondsElapsed: Int, @Field("complete") completed: Boolean?): Response<ResponseBody>

    @FormUrlEncoded
    @POST("post-enroll")
    suspend fun postEnroll(@Field("first_name") firstName: String, @Field("last_name") lastName: String,
                           @Field("email") email: String, @Field("native_language") language: String,
                           @Field("access_code") code: String, @Field("phone_number") phone: String, @Field("password") password: String): Response<Void>

    @GET("api/v0/users/{user_id}")
    suspend fun getUserInfo(@Path("user_id") id: Int = UserInteractor.id): User

    /**
     * Same path as setUserReadTerms but with a different body type. The updated User is parsed
     * from the reply.
     */
    @PATCH("api/v0/users/{user_id}")
    suspend fun updateUser(@Body updatedUser: UpdatedUser, @Path("user_id") id: Int = UserInteractor.id): User

    /**
     * The defaults request the first 20 entries sorted by strength. Null filters are dropped from
     * the query.
     */
    @GET("api/v0/wordbank")
    suspend fun words(@Query("strength") strength: String? = null, @Query("category") category: String? = null,
                      @Query("starred") starred: Boolean? = null, @Query("limit") limit: Int = 20,
                      @Query("offset") offset: Int = 0, @Query("sort") sort: String = "strength"): Words

    /**
     * source defaults to "en", while target has no default and must always be given. The word
     * travels as the q parameter.
     */
    @GET("api/v0/wordbank_translate")
    fun translate(@Query("q") word: String, @Query("source") source: String = "en", @Query("target") target: String): Call<TranslateModel>

    /**
     * A PATCH with no body: the favourite flag travels in the query string.
     */
    @PATCH("api/v0/wordbank_favorite/{string_key}/")
    fun favourite(@Path("string_key") stringKey: String, @Query("favorite") favorite: Boolean): Call<ResponseBody>

    @GET("api/v0/wordbank_counts")
    fun wordCount(@Query("strength") strength: String? = null, @Query("category") category: String? = null,
                  @Query("starred") starred: Boolean? = null): Call<WordCount>

    @POST("api/v0/wordbank_mark_as_known/")
    suspend fun markAsKnown(@Body wordKnownObject: WordKnownObject): ResponseBody

    /**
     * The default reads UserInteractor.user.naProgressId with !!, so calling without an argument
     * while it is null throws NullPointerException before any request exists.
     */
    @GET("api/v0/needs-analysis-progresses/{needs_analysis_progress_id}")
    fun getNeedsAnalysisProgressCall(@Path("needs_analysis_progress_id") id: Int = UserInteractor.user.naProgressId!!): Call<NeedsAnalysisProgress>

    /**
     * Same endpoint and the same null rule as getNeedsAnalysisProgressCall, awaited as a suspend
     * call instead.
     */
    @GET("api/v0/needs-analysis-progresses/{needs_analysis_progress_id}")
    suspend fun getNeedsAnalysisProgress(@Path("needs_analysis_progress_id") id: Int = UserInteractor.user.naProgressId!!): NeedsAnalysisProgress

    @GET("activity")
    fun getActivities(): Call<ActivityConfigResponse>

    @POST("activity/complete")
    fun sendActivityComplete(@Body event: ActivityCompleteInfo): Call<ResponseBody>

    @GET("api/v0/orientation/{user_id}/")
    suspend fun getOrientation(@Path("user_id") userId: Int = UserInteractor.id): Orientation

    @GET("/api/v0/users/{user_id}/assignment-progresses")
    suspend fun getAssignments(@Path("user_id") userId: Int = UserInteractor.id): BaseResponse<SharedLesson>

    @POST("api/v0/time-on-tasks/")
    suspend fun timeSpentOnTask(@Body timeOnTask: TimeOnTaskObject): ResponseBody

    @GET("api/v0/users/{user_id}/weekly-progress")
    suspend fun getWeeklyProgress(@Path("user_id") id: Int = UserInteractor.id): WeeklyProgress

    @GET("appointment/feedback")
    fun getPrivateClassFeedback(): Call<AppointmentResponse>

    @FormUrlEncoded
    @POST("appointment/read")
    fun setFeedbackRead(@Field("_id") id: String): Call<ResponseBody>

    /**
     * Every filter is nullable and omitted when null, so a call with no arguments requests the
     * bare availability path.
     */
    @GET("availability")
    fun getTeachersAvailability(@Query("duration") duration: Int? = null, @Query("date") date: String? = null,
                                @Query("time") time: String? = null, @Query("teacher") teacher: String? = null): Call<AvailableTeachers>

    /**
     * Each of the five form fields is non-null and always sent, with duration written as decimal
     * text.
     */
    @FormUrlEncoded
    @POST("appointment/schedule")
    fun bookTutoringAppointment(@Field("tutor_id") tutorId: String, @Field("duration") duration: Int,
                                @Field("datetime") dateTime: String, @Field("focus") focus: String,
                                @Field("topics") topics: String): Call<ScheduleResponse>

    /**
     * Form encoding writes the Int appointment id as decimal text under _id.
     */
    @FormUrlEncoded
    @POST("appointment/cancel")
    fun cancelPrivateClass(@Field("_id") appointmentId: Int, @Field("reason") reason: String): Call<Credits>

    @GET("api/v0/private-classes/")
    suspend fun getPrivateClasses(): BaseResponse<PrivateClass>

    @GET("/guide/api/vpa_scores/")
    suspend fun getVpaScores(): List<VpaScores>

    /**
     * The id is inserted into the path and percent-encoded by Retrofit, since the Path annotation
     * is not marked encoded.
     */
    @GET("/api/v0/authentication/organization/user/{id}/")
    suspend fun checkUser(@Path("id") id: String): UserInstance

    @GET("/api/v0/authentication/organization/slug/{id}/")
    suspend fun checkOrg(@Path("id") id: String): UserInstance

    @POST("activities/api/answer-vpa-question/")
    suspend fun sendVpaAnswer(@Body answer: VpaAnswer): ResponseBody

    @FormUrlEncoded
    @POST("appointment/feedback")
    fun submitTeacherFeedback(@Field("_id") appointmentId: String, @Field("helpful") isFeedbackHelpful: Boolean,
                              @Field("comments") comments: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("activities/api/set-assessment-level-for-initial-vpa/")
    suspend fun setInitialVpa(@Field("difficulty") difficulty: String): ResponseBody

    /**
     * Compile-time constants, so they are allowed inside annotation arguments. Their text matches
     * the unit-progress and user paths written out literally above.
     */
    companion object {
        const val unitProgresses = "api/v0/units/{unitId}/unit-progresses/"
        const val user = "api/v0/users/{user_id}"
    }

    /**
     * Response<Void> reports the outcome only through the status code. The user id default is read
     * when the method is called.
     */
    @PUT("/api/v0/set-password/{id}")
    suspend fun setPassword(@Body body: SetPasswordRequest, @Path("id") userId: Int = UserInteractor.id): Response<Void>

    @PUT("/api/v0/update-password/{id}")
    suspend fun updatePassword(@Body body: UpdatePasswordRequest, @Path("id") userId: Int = UserInteractor.id): Response<Void>

    /**
     * Unlike setPassword and updatePassword, this takes no user id, so the request is identified
     * by the body alone.
     */
    @POST("/api/v0/reset-password/")
    suspend fun forgotPassword(@Body body: ForgotPasswordRequest): Response<Void>
}
