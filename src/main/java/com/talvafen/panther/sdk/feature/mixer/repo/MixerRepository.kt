/*
 * Wraps the mix REST endpoints for the current app group behind suspend functions that return
 * ApiResult. Each call follows the same path: build a URL under BALEndPoints.appGroup, call the
 * MixerApi proxy, then map the Retrofit response. A 2xx response becomes Success, any other status
 * becomes Error with its code, and a caught exception becomes Error with only a message. Only
 * getMyMixes refreshes the token through LoginRepository and retries after a 401. Playlist choices
 * are served as a paged Flow, and content detail also has a callback form that returns at once.
 */
package com.talvafen.panther.sdk.feature.mixer.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.talvafen.commons.api.endpoint.BALEndPoints
import com.talvafen.commons.api.pojo.response.playlistdetail.DetailResponse
import com.talvafen.commons.rest.ApiResult
import com.talvafen.commons.rest.BALBaseRepository
import com.talvafen.commons.rest.BALNetworkModule
import com.talvafen.commons.rest.BALRestCallback
import com.talvafen.commons.rest.Error
import com.talvafen.commons.rest.Success
import com.talvafen.panther.sdk.feature.login.rest.LoginRepository
import com.talvafen.panther.sdk.feature.mixer.model.AllMixItem
import com.talvafen.panther.sdk.feature.mixer.model.CreateMixBody
import com.talvafen.panther.sdk.feature.mixer.model.CreateMixItem
import com.talvafen.panther.sdk.feature.mixer.model.MixItem
import com.talvafen.panther.sdk.feature.mixer.model.PlaylistMixItem
import com.talvafen.panther.sdk.feature.mixer.model.UpdateFrequencyBody
import com.talvafen.panther.sdk.feature.mixer.model.UpdateNameBody
import com.talvafen.panther.sdk.feature.mixer.networking.MixerApi

import kotlinx.coroutines.flow.Flow

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MixerRepository : BALBaseRepository() {

    private var api: MixerApi
    private  var playlistPagingSource: PlaylistPagingSource

    init {
        // Created once per repository from the shared Retrofit instance, and every request method
        // below goes through this one proxy.
        api = BALNetworkModule.getRetrofitInstance().create(MixerApi::class.java)
        playlistPagingSource = PlaylistPagingSource()
    }

    /**
     * Each selected playlist becomes a CreateMixItem that keeps only its id and type, in the same
     * order. An empty selection sends an empty item list with the name.
     */
    suspend fun createNewMix(name: String, selectedItems: ArrayList<PlaylistMixItem>): ApiResult<MixItem> {
       return try {
           val url = BALEndPoints.appGroup+"/mixes/"
           val items = ArrayList<CreateMixItem>()
           for (playlist in selectedItems) {
               val item = CreateMixItem(playlist.id,playlist.type)
               items.add(item)
           }
           val postBody = CreateMixBody(name,items)
           val response = api.createNewMix(url, postBody)
           val result = response.body()
           // Both checks are needed: a 2xx response with an empty or unparsable body still ends as
           // Error with that status code, not as Success.
           if (response.isSuccessful && result != null) {
               Success(result)
           } else {
               Error(response.code(),handleError(response,false))
           }
       } catch (e: Exception) {
           // Network and conversion failures land here, so the Error has no status code and its
           // message may be null.
           Error(message = e.message)
       }
    }

    /**
     * Callers normally leave the flag true. The recursive retry passes false, so there is at most
     * one refresh and one extra request per call.
     */
    suspend fun getMyMixes(retryOnUnauthorized: Boolean = true): ApiResult<ArrayList<MixItem>> {
        return try {
            val url = BALEndPoints.appGroup+"/mixes/"
            val response = api.getMyMixes(url)
            val result: AllMixItem? = response.body()
            if (response.isSuccessful && result != null) {
                // Copies result.results into a new ArrayList so the return type matches. An empty
                // results list still gives Success with an empty list.
                val list = ArrayList<MixItem>(result.results)
                Success(list)
            } else {
                // On 401 the token is refreshed and the whole request is re-run once, so the
                // caller gets the retry's result. If the refresh fails, or the retry gets a 401
                // again, that 401 is reported instead.
                if (response.code() == 401 && retryOnUnauthorized) {
                    val res = LoginRepository.getInstance().refreshToken()
                    if (res is Success) {
                        getMyMixes(false)
                    } else {
                        Error(response.code(),handleError(response,false))
                    }
                } else {
                    Error(response.code(),handleError(response,false))
                }

            }
        } catch (e: Exception) {
            Error(message = e.message)
        }
    }

    suspend fun getSingleMix(mixId: Int): ApiResult<MixItem> {
        return try {
            // The mix id goes into the path with a trailing slash, for example mixId 7 gives
            // appGroup + "/mixes/7/". updateName and deleteMix use the same URL.
            val url = BALEndPoints.appGroup+"/mixes/${mixId}/"
            val response = api.getSingleMix(url)
            val result = response.body()
            if (response.isSuccessful && result != null) {
                Success(result)
            } else {
                Error(response.code(),handleError(response,false))
            }
        } catch (e: Exception) {
            Error(message = e.message)
        }
    }

    /**
     * Builds a new Pager on every call, with pages of 20. The factory lambda creates a fresh
     * PlaylistPagingSource with the same query whenever Paging asks for one, because a paging
     * source cannot be reused once it is invalidated. The default empty query is passed through
     * unchanged.
     */
    suspend fun getPlaylistsChoices(query:String = ""):Flow<PagingData<PlaylistMixItem>> {
        playlistPagingSource = PlaylistPagingSource(query)
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                       PlaylistPagingSource(query)
            }
        ).flow
    }

    /**
     * Sends the converted items as a bare list to the add-items endpoint, with no wrapper body.
     * Success carries the HTTP status code rather than a body, so an empty 2xx reply still counts
     * as success.
     */
    suspend fun updateMix(mixId:Int, selectedItems:ArrayList<PlaylistMixItem>): ApiResult<Any> {
       return try {
           val url = BALEndPoints.appGroup+"/mixes/${mixId}/add-items/"
           val newList = ArrayList<CreateMixItem>()
           for(item in selectedItems) {
               val mixItem = CreateMixItem(item.id,item.type)
               newList.add(mixItem)
           }
           val response = api.updateMix(url,newList)
           if (response.isSuccessful) {
               Success(response.code())
           } else {
               Error(response.code(),handleError(response,false))
           }
       } catch (e: Exception) {
           Error(message = e.message)
       }
    }

    /**
     * Only the new name is sent, and the server's returned MixItem is what the caller receives on
     * success.
     */
    suspend fun updateName(mixId: Int,mixName:String): ApiResult<MixItem> {
        return try {
            val url = BALEndPoints.appGroup+"/mixes/${mixId}/"
            val body = UpdateNameBody(mixName)
            val response = api.updateMixName(url,body)
            val result = response.body()
            if (response.isSuccessful && result != null) {
                Success(result)
            } else {
                Error(response.code(),handleError(response,false))
            }
        } catch (e: Exception) {
            Error(message = e.message)
        }
    }

    /**
     * The frequency value is sent as given, with no range check here. Unlike updateMix, success
     * here needs a non-null response body.
     */
    suspend fun updatePlaylistFrequency(mixId:Int, playlistId:Int,frequency:Int): ApiResult<Any> {
        return try {
            val url = BALEndPoints.appGroup+"/mixes/${mixId}/change-frequency/playlist/${playlistId}/"
            val body = UpdateFrequencyBody(frequency)
            val response = api.updatePlaylistFrequency(url,body)
            val result = response.body()
            if (response.isSuccessful && result != null) {
                Success(result)
            } else {
                Error(response.code(),handleError(response,false))
            }
        } catch (e: Exception) {
            Error(message = e.message)
        }
    }

    /**
     * Builds the path from both ids, for example mix 3 and playlist 9 gives
     * "/mixes/3/remove-item/playlist/9/". Success holds only the status code, such as 204.
     */
    suspend fun deletePlaylistFromMix(mixId:Int, playlistId:Int): ApiResult<Any> {
        return try {
            val url = BALEndPoints.appGroup+"/mixes/${mixId}/remove-item/playlist/${playlistId}/"
            val response = api.deletePlaylistFromMix(url)
            if (response.isSuccessful) {
                Success(response.code())
            } else {
                Error(response.code(),handleError(response,false))
            }
        } catch (e: Exception) {
            Error(message = e.message)
        }
    }

    /**
     * Like the other removal call, the result carries only the status code, and any body is
     * ignored.
     */
    suspend fun deleteMix(mixId:Int): ApiResult<Any> {
        return try {
            val url = BALEndPoints.appGroup+"/mixes/${mixId}/"
            val response = api.deleteMix(url)
            if (response.isSuccessful) {
                Success(response.code())
            } else {
                Error(response.code(),handleError(response,false))
            }
        } catch (e: Exception) {
            Error(message = e.message)
        }
    }

    /**
     * Suspend form of the content-detail request. It has no 401 refresh, so an expired token comes
     * back as Error(401, ...).
     */
    suspend fun getMixContentDetail(mixId: Int): ApiResult<DetailResponse> {
        return try {
            val url = BALEndPoints.appGroup+"/mixes/${mixId}/content-detail/"
            val response = api.getMixContentDetail(url)
            val result = response.body()
            if (response.isSuccessful && result != null) {
                Success(result)
            } else {
                Error(response.code(),handleError(response,false))
            }
        } catch (e: Exception) {
            Error(message = e.message)
        }
    }

    /**
     * Returns as soon as the request is queued, and the outcome arrives later through exactly one
     * of the callback's two methods. There is no token refresh or retry here.
     */
    fun getMixContentDetailCallback(mixId:Int,callback:BALRestCallback<DetailResponse>) {
        val url = BALEndPoints.appGroup+"/mixes/${mixId}/content-detail/"
        val call = api.getMixContentDetailCallback(url)
        call.enqueue(object : Callback<DetailResponse> {
            override fun onResponse(call: Call<DetailResponse>, response: Response<DetailResponse>) {
                // body() is read twice, and the non-null check on the first read is what the !! on
                // the second read relies on.
                if (response.isSuccessful && response.body() != null) {
                    callback.onSuccess(response.body()!!)
                } else {
                    callback.onError(handleError(response,false))
                }
            }

            // The throwable is dropped, and the caller gets the default error from
            // handleDefaultError instead of the failure's own message.
            override fun onFailure(call: Call<DetailResponse>, t: Throwable) {
                callback.onError(handleDefaultError(false))
            }

        })
    }
}
