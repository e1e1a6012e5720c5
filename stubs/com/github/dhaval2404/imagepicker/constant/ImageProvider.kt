// Part of the ImagePicker stand-in (stubs/): where an image comes from.
package com.github.dhaval2404.imagepicker.constant

enum class ImageProvider { GALLERY, CAMERA, BOTH }
