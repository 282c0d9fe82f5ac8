package com.ralnotra.app.campaigns.ar.helper

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.ar.core.Anchor
import com.google.ar.core.ArCoreApk
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.SkeletonNode
import com.google.ar.sceneform.animation.ModelAnimator
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.Texture
import com.google.ar.sceneform.ux.ArFragment
import com.google.ar.sceneform.ux.TransformableNode
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.ar.McdARFragment
import com.ralnotra.app.campaigns.ar.listener.ThreeDObjectListener

class ARHelper {

    companion object {
        /**
         * This function builds a texture material intended as a replacement or covering texture a model or a node,
         * then is able to display the result or an error
         * @param arFragment
         * @param anchor
         * @param model
         * @param res
         * @param context
         * @param applyAnimation
         * @param listener
         */
        @RequiresApi
        fun add3dModelWithTexture(arFragment: McdARFragment, anchor: Anchor, model: Uri, res: Int,context: Context,applyAnimation:Boolean,listener: ThreeDObjectListener ){

            // Loading is asynchronous: the node is added later on completion, and only failures of
            // the texture stage reach this handler; a failing material build does not call onError
            // here.
            Texture.builder()
                    .setSource(context, res)
                    .build()
                    .thenAccept { texture ->
                        MaterialFactory.makeOpaqueWithTexture(context,texture)
                                .thenAccept{ material ->
                                    if(applyAnimation){
                                            addTexturedNodeWithAimation(arFragment, anchor, model, material,listener)
                                    }else{
                                            addTexturedNode(arFragment, anchor, model, material, listener)
                                    }
                                }
                    }
                    .exceptionally { throwable ->
                        listener.onError(throwable)
                        // Returning null completes the chained future normally after reporting the
                        // error.
                        return@exceptionally null
                    }
        }

        /**
         * This function add and controls the position and scale of AR objects
         * @param fragment
         * @param anchor
         * @param renderable
         */
        private fun addNodeToScene(fragment: ArFragment, anchor: Anchor, renderable: ModelRenderable) {
            val anchorNode = AnchorNode(anchor)
            val node = TransformableNode(fragment.transformationSystem)
            node.apply {
                // The min and max scale differ by only 0.0001, so pinch scaling is effectively
                // fixed near 0.2 while the controller stays enabled.
                scaleController.minScale = 0.1999f
                scaleController.maxScale = 0.2000f
                scaleController.isEnabled = true
            }
            node.renderable = renderable
            node.setParent(anchorNode)
            // The empty tap listener consumes taps on this node without any action.
            node.setOnTapListener { _, _ ->
            }
            fragment.arSceneView.scene.addChild(anchorNode)
            // Selecting the node makes it the active target of the transformation system.
            node.select()
        }

        /**
         * This function is responsible for inserting the 3D object mounted with the texture into the scene
         * @param fragment
         * @param anchor
         * @param model
         * @param texture
         * @param listener
         */
        @RequiresApi
        private fun addTexturedNode(fragment: ArFragment, anchor: Anchor, model: Uri, texture: Material,listener: ThreeDObjectListener) {
            ModelRenderable
                    .builder()
                    .setSource(fragment.context,model)
                    .build()
                    .thenAccept { renderable ->
                        val anchorNode = AnchorNode(anchor)
                        // Unlike addNodeToScene, a plain SkeletonNode is used, so the user cannot
                        // move or scale the object; 0.3 is its fixed size on each axis.
                        val node = SkeletonNode()
                        node.localScale = Vector3(0.3f,0.3f,0.3f)
                        node.setParent(anchorNode)
                        node.renderable = renderable
                        node.setOnTapListener{_, _ ->
                            listener.onClick()
                        }
                        // These parameters are set on the shared material before it is assigned,
                        // so every renderable using this material instance sees the same values.
                        texture.setFloat("metallic", 0.0f)
                        texture.setFloat("roughness",0.1f )
                        texture.setFloat("interpolatedColor",0.0f)

                        // Assigning the material replaces the model's own material on the
                        // renderable's default submesh.
                        renderable.material = texture
                        fragment.arSceneView.scene.addChild(anchorNode)
                        // onObjectAppear is called only after the anchor node has been added to
                        // the scene.
                        listener.onObjectAppear()
                    }
                    .exceptionally {
                        listener.onError(it)
                        return@exceptionally null
                    }
        }

        /**
         * This function is responsible for inserting the 3D object mounted with the texture into the scene
         * and applies the first animation of the element in turn
         * @param fragment
         * @param anchor
         * @param model
         * @param texture
         * @param listener
         */
        @RequiresApi
        private fun addTexturedNodeWithAimation(fragment: ArFragment, anchor: Anchor, model: Uri, texture: Material,listener: ThreeDObjectListener) {

            ModelRenderable
                    .builder()
                    .setSource(fragment.context,model)
                    .build()
                    .thenAccept { renderable ->
                        val anchorNode = AnchorNode(anchor)
                        val node = SkeletonNode()
                        node.localScale = Vector3(0.3f,0.3f,0.3f)
                        node.setParent(anchorNode)
                        node.renderable = renderable
                        node.setOnTapListener{_, _ ->
                            listener.onClick()
                        }
                        // Here the material parameters are left as the factory made them, unlike
                        // the non-animated path.
                        renderable.material = texture
                        fragment.arSceneView.scene.addChild(anchorNode)
                        listener.onObjectAppear()
                        // Models without animation data are shown static; only the first animation
                        // is played, and the animator is not kept, so it cannot be stopped from
                        // here.
                        if(renderable.animationDataCount > 0){
                            val animationData = renderable.getAnimationData(0)
                            val animator = ModelAnimator(animationData,renderable)
                            animator.start()
                        }
                    }
                    .exceptionally {
                        listener.onError(it)
                        return@exceptionally null
                    }
        }

        /**
         * This function returns the texture drawable for the type received
         *  @param type
         */
        fun getTextureByType(type: String?) : Int{
            // Matching is exact and case-sensitive; null or any unknown type falls back to the Big
            // Mac texture, so this never fails.
            return when(type){
                "mcFlurryTexture" -> {
                    R.drawable.mcflurry_texture
                }
                "bigMacTexture" -> {
                    R.drawable.bigmac_texture
                }
                "pommesTexture" -> {
                    R.drawable.pommes_texture
                }
                "nuggetsTexture" -> {
                    R.drawable.nuggets_texture
                }
                "goldenTexture" -> {
                    R.drawable.golden_texture
                }
                "happyMealTexture" -> {
                    R.drawable.happy_meal_texture
                }
                else -> {
                    R.drawable.bigmac_texture
                }
            }
        }

        /**
         * This function verify the ARCore availability
         * @param context
         */
        @JvmStatic
        fun  isARSupported(context: Context): Boolean {
            // Any exception, including a failed cast of the system service, yields false instead
            // of propagating.
            return try {
                val activityManager =
                        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

                val openGlVersionString = activityManager.deviceConfigurationInfo
                        .glEsVersion

                // A version string that does not parse throws, which the catch below turns into
                // false, so such devices are reported as unsupported.
                if (java.lang.Double.parseDouble(openGlVersionString) < 3.0) {
                    return false
                }

                // ArCoreApk is only consulted from API 24 up; older devices always get false here.
                if (Build.VERSION.SDK_INT >= 24) {
                    val availability = ArCoreApk.getInstance().checkAvailability(context)

                    // A transient availability counts as supported, so the caller may proceed
                    // while the check is still resolving rather than wait for a final answer.
                    availability.isTransient || availability.isSupported
                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }
        }

        /**
         * This Function checks whether the rationale for the camera permission should be shown.
         * @param activity
         */
        @JvmStatic
        fun shouldShowRequestPermissionRationale(activity: Activity): Boolean {
            // A finishing activity always returns false, so no rationale UI is shown while it
            // closes.
            if (activity.isFinishing) {
                // Don't check rationale if the activity is finishing.
                return false
            }
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)
        }

        /**
         * Check to see we have the necessary permissions for this app.
         * @param context
         */
        @JvmStatic
        fun checkCameraPermission(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        }
        /**
         * Check to see the camera permission is denied for this app.
         * @param context
         */
        fun checkCameraPermissionDenied(context: Context): Boolean {
            // This is not simply the negation of checkCameraPermission; both are checked against
            // the current grant state at call time.
            return ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        }

    }
}
