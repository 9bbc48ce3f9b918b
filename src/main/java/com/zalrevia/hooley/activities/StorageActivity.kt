package com.zalrevia.hooley.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.storage.FirebaseStorage
import com.zalrevia.hooley.R

class StorageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_storage)

        // Create a storage reference from our app
        val storage = FirebaseStorage.getInstance()
        // Building these references does not contact the storage service; they only describe a
        // location.
        val storageRef = storage.reference

// Create a reference to the "images" folder
        val imagesRef = storageRef.child("images")

// Create a reference to 'images/space.jpg'
        val fileName = "space.jpg"
        val spaceRef = imagesRef.child(fileName)

// Path, name and parent of the file reference
        val path = spaceRef.path
        val name = spaceRef.name
        spaceRef.parent!!
    }
}
