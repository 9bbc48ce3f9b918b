package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.data.remote.ProgressRequestBody
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragPersonalProfileBinding
import com.zalrevia.hooley.utilities.extentions.showGalleryImage
import com.zalrevia.hooley.utilities.extentions.startCamera
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.utilities.socialauthentication.ISocialCallBackListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain

class PersonalProfileFragment : BaseFragment(), ResponseHandler, ISocialCallBackListener,
        ProgressRequestBody.UploadCallbacks {
    lateinit var binding: FragPersonalProfileBinding
    private var model = StaticDataModel()
    private var moreDialogFragment: MoreDialogeFragment? = null

    /**
     * Held in the companion, so every instance shares it. It must be set before any set* method
     * runs, because they all dereference it with !! and throw if it is null.
     */
    companion object {
        internal var objectResponse: GetUserProfilesModel? = null
    }

    /**
     * Method to set up the camera / photo library dialog
     */
    private fun setMoreCallerBackListener() {
        // The order here fixes the positions passed to onImageSelected: 0 is "Camera" and 1 is
        // "Photo Library". Reordering the list means swapping the branches below.
        val list = ArrayList<String>()
        list.add("Camera")
        list.add("Photo Library")
        moreDialogFragment = MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(list)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(position: Int, type: Int) {
                        if (position == 0) {
                            moreDialogFragment!!.dismiss()
                            // The camera and the gallery both require CAMERA and
                            // WRITE_EXTERNAL_STORAGE. If either is missing, permission is
                            // requested and nothing is launched, so the user has to pick the
                            // option again.
                            if (ContextCompat.checkSelfPermission(BaseActivity.activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(BaseActivity.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                startCamera(HooleyMain.mActivity, 6969);
                            } else {
                                Permissions.requestPermission(BaseActivity.activity)
                            }
                        } else if (position == 1) {
                            moreDialogFragment!!.dismiss()
                            if (ContextCompat.checkSelfPermission(BaseActivity.activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(BaseActivity.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                showGalleryImage(HooleyMain.mActivity, 7979)
                            } else {
                                Permissions.requestPermission(BaseActivity.activity)
                            }
                        }
                    }
                }).create()
    }

    /**
     * Method is to set college major
     */
    private fun setCollegeMajor() {
        // An id of "0" is skipped and the label keeps its current text. The match is
        // case-insensitive and linear. If several entries share the id, the last one wins. If none
        // matches, the text is left unchanged.
        if (!objectResponse!!.generalProfile!!.userInfo.collegeMajor.equals(("0"), true)) {
            for (i in 0 until model.collageMajorList!!.size) {
                if (model.collageMajorList!![i].id.equals(objectResponse!!.generalProfile!!.userInfo.collegeMajor, true)) {
                    binding.tvCollegeMajor.text = model.collageMajorList!![i].name
                }
            }
        }
    }

    /**
     * Method is to set occupation
     */
    private fun setOccupation() {
        if (!objectResponse!!.generalProfile!!.userInfo.occupationId.equals(("0"), true)) {
            for (i in 0 until model.userOccupation!!.size) {
                if (model.userOccupation!![i].id.equals(objectResponse!!.generalProfile!!.userInfo.occupationId, true)) {
                    binding.tvOccupation.text = model.userOccupation!![i].name
                }
            }
        }
    }

    /**
     * Method is to set interest
     */
    private fun setInterestRv() {
        val builder = StringBuilder()
        // An empty interest list shows "--" and stores an empty string under "shared_interests".
        if (objectResponse!!.generalProfile!!.userInterestList.size > 0) {
            for (i in 0 until objectResponse!!.generalProfile!!.userInterestList.size) {
                builder.append(objectResponse!!.generalProfile!!.userInterestList[i].name + ", ")
            }

            // The regex drops only the final separator. For example, "Music, Art, " becomes
            // "Music, Art".
            binding.tvInterest.text = builder.toString().replace(Regex(", $"), "");
            val list = ArrayList<String>()
            for (i in 0 until objectResponse!!.generalProfile!!.userInterestList.size) {
                val dynamicValue = objectResponse!!.generalProfile!!.userInterestList[i].name!!
                list.add(dynamicValue)
            }
            val set = HashSet<String>()
            val newList = ArrayList<String>()

            // set.add returns false for a repeat, so duplicates are dropped while first-seen order
            // is kept. For example, [Art, Music, Art] becomes [Art, Music].
            for (cd in list) {
                if (set.add(cd)) {
                    newList.add(cd)
                }
            }
            var list2 = ArrayList<String>(newList)
            Log.d("List", list2.toString())
            // Stored in list toString form, e.g. "[Art, Music]", not as a plain comma-joined
            // string.
            ZalreVia.db.putString("shared_interests", list2.toString())
        } else {
            ZalreVia.db.putString("shared_interests", "")
            binding.tvInterest.text = "--"
        }
    }

    /**
     * Method is to set Astrological Sign
     */
    private fun setAstrologicalSign() {
        if (!objectResponse!!.generalProfile!!.userInfo.astrologicalSignId.equals(("0"), true)) {
            for (i in 0 until model.astrologicalSigns!!.size) {
                if (model.astrologicalSigns!![i].id.equals(objectResponse!!.generalProfile!!.userInfo.astrologicalSignId, true)) {
                    binding.tvSign.text = model.astrologicalSigns!![i].name
                }
            }
        }
    }

    /**
     * Method is to set ethnic
     */
    private fun setEthnic() {

        // Only the ethnic id is null-checked before the "0" test. A null id leaves the label
        // unchanged.
        if(objectResponse!!.generalProfile!!.userInfo.ethnicBackgroundId != null) {
            if (!objectResponse!!.generalProfile!!.userInfo.ethnicBackgroundId.equals(("0"), true)) {
                for (i in 0 until model.ethnicBackgroundList!!.size) {
                    if (model.ethnicBackgroundList!![i].id.equals(objectResponse!!.generalProfile!!.userInfo.ethnicBackgroundId, true)) {
                        binding.tvNationality.text = model.ethnicBackgroundList!![i].name
                    }
                }
            }
        }
    }

    /**
     * Method is to set languages
     */
    private fun setLanguages() {
        if (!objectResponse!!.generalProfile!!.userInfo.languageId.equals(("0"), true)) {
            for (i in 0 until model.languagesList!!.size) {
                if (model.languagesList!![i].id.equals(objectResponse!!.generalProfile!!.userInfo.languageId, true)) {
                    binding.tvLanguages.text = model.languagesList!![i].name
                }
            }
        }
    }

    /**
     * Method is to set religion
     */
    private fun setReligion() {
        if (!objectResponse!!.generalProfile!!.userInfo.religionId.equals(("0"), true)) {
            for (i in 0 until model.religionList!!.size) {
                if (model.religionList!![i].id.equals(objectResponse!!.generalProfile!!.userInfo.religionId, true)) {
                    binding.tvReligion.text = model.religionList!![i].name
                }
            }
        }
    }

    /**
     * Upload progress, errors and completion are ignored by this fragment.
     */
    override fun onProgressUpdate(percentage: Int) {
    }

    override fun onError() {
    }

    override fun onFinish() {
    }
}
