/*
 * Shows a Google Map for finding places and marks in green either the device position or a
 * position passed in the launching intent's extras. Once the map is ready, a delayed AirLocation
 * request starts one of three nested callbacks. Each callback draws its own marker and reports the
 * coordinates back through home(), which makes the activity reverse-geocode the same point into
 * its own fields. A text search puts the first Places candidate into list and markerall, and a
 * marker tap looks up the entry at the same index to show Directions distance and duration in a
 * bottom sheet. Routes are handed to whatever app the user picks for a maps URI.
 */
package com.zalrefen.media.newslink.softexpoitmaps.mapping.ceo

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.zalrefen.media.newslink.R
import com.zalrefen.media.newslink.airlocationlibrary.AirLocation
import com.zalrefen.media.newslink.databinding.ActivityMainMapsBinding
import com.zalrefen.media.newslink.databinding.AddressBinding
import com.zalrefen.media.newslink.databinding.MyAddressBinding
import com.zalrefen.media.newslink.softexpoitmaps.mapping.ceo.Notifications.APIService
import com.zalrefen.media.newslink.softexpoitmaps.mapping.ceo.Notifications.Client

import java.net.URLEncoder
import java.util.ArrayList
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * The activity registers itself as the click listener for the fab, the search button and the
 * optional navigation view in onCreate. It registers as the map's long-click and marker-click
 * listener in onMapReady.
 */
class MainActivity : AppCompatActivity(), OnMapReadyCallback, View.OnClickListener,
    GoogleMap.OnMapLongClickListener, GoogleMap.OnMarkerClickListener {
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Assigned only in a search response from the first candidate's name, then copied into
     * destination.
     */
    private lateinit var placename: String
    private var gmap: GoogleMap? = null
    private var duration: String = ""
    private var myaddressnow: String = ""
    private var dis: String = ""
    private var mcity: String = ""
    private var mstate: String = ""
    private var mcountry: String = ""
    private var mpostalCode: String = ""
    /**
     * Kept in step with list, so index i here is the marker for list's i-th place JSON.
     * onMarkerClick relies on that pairing to turn a tapped marker into its details.
     */
    private lateinit var markerall: ArrayList<Marker>
    private var home_marker: Marker? = null
    private var marker: Marker? = null
    private var desmarker: Marker? = null
    private var destination: String = ""
    /**
     * The last chosen destination, set either by a search result or by a long press; the
     * navigation view does nothing but toast while it is null.
     */
    private var llselect: LatLng? = null
    /**
     * Home coordinates, written only by home(); they stay 0.0 until a location callback succeeds
     * and are the route origin in getDestinationRoutes.
     */
    private var lat1: Double = 0.0
    private var lng1: Double = 0.0
    /**
     * Set by home(); getDestinationLocation reads it inside a try, so before any location fix the
     * access throws, is caught, and no home marker is drawn.
     */
    private lateinit var ll: LatLng
    /**
     * Each of the three callback slots has remove() called before it is replaced, so the old
     * callback drops its activity and map references.
     */
    private var myLocationCallbacks: MyLocationCallbacks? = null
    private var locationCallback: LocationCallback? = null
    private var locationCallback2: LocationCallback2? = null
    private var binding2: ActivityMainMapsBinding? = null
    private var SearchUsers: EditText? = null
    private var recyclerView: RecyclerView? = null
    private lateinit var list: ArrayList<JSONObject>
    private var firebaseUser: FirebaseUser? = null
    private var apiService: APIService? = null
    private lateinit var toolbar: Toolbar
    var bundle: Bundle? = null
    private var airloc: AirLocation? = null
    private var volleyQueue: RequestQueue? = null
    /**
     * Creates one Volley queue on the application context the first time it is needed and reuses
     * it; onDestroy stops it and nulls the field, so a later call would build a fresh one.
     */
    private fun queue(): RequestQueue =
        volleyQueue ?: Volley.newRequestQueue(applicationContext).also { volleyQueue = it }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Selects the latest map renderer before the layout holding the map fragment is inflated;
        // the completion callback is empty.
        MapsInitializer.initialize(this, MapsInitializer.Renderer.LATEST, {})
        binding2 = ActivityMainMapsBinding.inflate(layoutInflater)
        setContentView(binding2!!.root)
        requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        mapFragment = supportFragmentManager.findFragmentById(R.id.fragment) as SupportMapFragment
        // onMapReady runs later, so gmap stays null until then.
        mapFragment.getMapAsync(this)
        binding2!!.fab.setOnClickListener(this)
        binding2!!.btnsrc.setOnClickListener(this)
        // The safe call skips wiring when the layout has no navigation view.
        findViewById<View>(R.id.navigation)?.setOnClickListener(this)
        list = ArrayList()
        firebaseUser = FirebaseAuth.getInstance().currentUser
        val client = Client.Client_2.getClient("https://fcm.googleapis.com/")
        apiService = client!!.create(
            APIService::class.java
        )
        supportActionBar!!.title = ""
      // onDestroy clears this; onMapReady reads intent.extras directly rather than this field.
      bundle=intent.extras
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Passes results on to the current AirLocation request, if one was started, so it can
        // react to screens it launched.
        airloc?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // Permission answers go to the current AirLocation request; with none started yet only the
        // superclass sees them.
        airloc?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onClick(view: View) {
        when (view.id) {

            // Runs one second later and only if the map exists and the activity is alive. It
            // replaces the detail-showing LocationCallback, whose remove() also clears every
            // marker on the map before a new fix draws the home marker again.
            R.id.fab -> Handler().postDelayed({
              val activity=this
                if (gmap != null && !isDestroyed) {
                    try {
                        locationCallback?.remove()
                        locationCallback = null
                        locationCallback =  LocationCallback(activity, gmap, null)
                        airloc = AirLocation(activity, locationCallback!!, true, 1000,
                            "Link Places Unavailable > Location Permission not Granted");
                        airloc!!.start()
                    }catch (e:java.lang.Exception){}
                }
            }, 1000)
            R.id.btnsrc -> {
                // An empty search box only shows a toast and sends no request.
                if (binding2!!.search.text.length == 0) {
                    Toast.makeText(this, "Place an address ", Toast.LENGTH_LONG).show()
                } else {
                    // Clearing removes every marker, the home marker included;
                    // getDestinationLocation draws the home marker again before the request goes
                    // out.
                    gmap!!.clear()
                     // Encodes the query for use in a URL, so "Main St" becomes "Main+St".
                     destination = URLEncoder.encode(
                            binding2!!.search.text.toString(), "utf-8"
                        )
                    // The requested fields include geometry and formatted_address, which
                    // onMarkerClick later reads from the stored candidate.
                    val place =
                        "https://maps.googleapis.com/maps/api/place/findplacefromtext/json?input=" + destination + "&inputtype=textquery&fields=photos,formatted_address,name,rating,opening_hours,geometry&key=YOUR_PLACES_API_KEY"
                    getDestinationLocation(place)
                }
            }
            R.id.navigation -> {
                if (llselect != null) {
                    binding2!!.search.setText("")
                    // Reverse-geocodes the selected point into an address line, or "None" with a
                    // toast when lookup fails, before asking for a route.
                    destination = findaddress(llselect!!.latitude, llselect!!.longitude)
                    getDestinationRoutes(llselect!!.latitude, llselect!!.longitude, destination)
                } else {
                    Toast.makeText(
                        this, "" +
                                "No Places Selected. Search Places on the SearchBar or Manually select a Place by long tapping on The map ",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Redraws the home marker from ll and myaddressnow, then fetches url through the shared queue.
     * On success the first candidate becomes llselect, an orange marker and the only entry in list
     * and markerall, and the camera zooms to level 12. A parse failure, such as an empty
     * candidates array, shows "Can not show Details", and a network error shows Volley's message.
     */
    fun getDestinationLocation(url: String) {
        desmarker?.remove()
        home_marker?.remove()
        if(gmap!=null){
            try{
                home_marker =
                    gmap!!.addMarker(
                        MarkerOptions().position(ll!!).title("My Location" + myaddressnow!!)
                            .icon(
                                BitmapDescriptorFactory.defaultMarker(
                                    BitmapDescriptorFactory.HUE_GREEN
                                )
                            ).snippet(
                                myaddressnow
                            )
                    )
            }catch (e:java.lang.Exception){}
        }
      home_marker?.showInfoWindow()
        val activity = this

        val jsonObjectRequest = JsonObjectRequest(
            Request.Method.GET, url, null,
            { response ->
                try {
                    val jsonArrayroute: JSONArray = response.getJSONArray("candidates")
                    // Only the first candidate is used; any others are ignored.
                    val jsonObjectroute = jsonArrayroute.getJSONObject(0)
                    val name = jsonObjectroute.getString("name")
                    placename=name
                    val geometry = jsonObjectroute.getJSONObject("geometry")
                    val location = geometry.getJSONObject("location")
                    val lng = location.getDouble("lng")
                    val lat = location.getDouble("lat")
                    destination=placename
                    llselect = LatLng(lat, lng)
                    val des = LatLng(lat, lng)
                    desmarker = gmap!!.addMarker(
                        MarkerOptions().position(des).title("Search Place : " + placename).icon(
                            BitmapDescriptorFactory.defaultMarker(
                                BitmapDescriptorFactory.HUE_ORANGE
                            )
                        )
                    )
                   desmarker!!.showInfoWindow()
                    // the found place is the one search result a marker tap gives details of
                    markerall = ArrayList(); list.clear(); list.add(jsonObjectroute); markerall.add(desmarker!!)
                    gmap!!.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            des,12.0f
                        )
                    )
                } catch (e: java.lang.Exception) {
                    Toast.makeText(activity, "Can not show Details", Toast.LENGTH_LONG).show()
                }
            },
            { error -> Toast.makeText(activity, "" + error.message, Toast.LENGTH_LONG).show() })
        val requestQueue = queue()
        requestQueue.add(jsonObjectRequest)
    }

    /**
     * Refuses when either coordinate is exactly 0.0, so a point on the equator is refused too. The
     * URI holds only coordinates: with lat1=51.5, lng1=-0.12, lat=48.85 and lng=2.35 it ends in
     * saddr=51.5,-0.12&daddr=48.85,2.35. The origin is 0.0,0.0 if no location fix has arrived.
     */
    private fun getDestinationRoutes(lat: Double, lng: Double, destination: String) {
        if(lat==0.0||lng==0.0){
        Toast.makeText(this, "Routes can not draw", Toast.LENGTH_LONG).show()
      return
        }
        val uri = "http://maps.google.com/maps?f=d&hl=en&saddr=" + lat1 + "," + lng1 + "&daddr=" +lat+","+lng
       val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(uri)
        )
        // The chooser lets the user pick which app opens the directions URI.
        this.startActivity(
            Intent.createChooser(
                intent,
                "Select an application For Draw Routes"
            )
        )
    }

    /**
     * Only one long-press marker exists at a time. llselect is set after the marker is shown, so
     * if the map is missing the thrown exception leaves the previous selection in place.
     */
    override fun onMapLongClick(latLng: LatLng) {
        marker?.remove()
        try {
            marker = gmap!!.addMarker(
                MarkerOptions().position(latLng).title("You Select this position")
                    .snippet("Selected Position")
            )
            marker!!.showInfoWindow()
            llselect=latLng
        }catch (e:java.lang.Exception){}

    }
/**
 * Called by every location callback on success; geocoding failures are swallowed so the
 * coordinates are still stored.
 */
fun home(lat: Double, lng: Double){
    lat1 = lat; lng1 = lng; ll = LatLng(lat, lng)
    try { myaddress() } catch (e: Exception) {}
}
/**
 * getFromLocation sits outside the inner try, so its exceptions reach home()'s catch. An empty
 * result throws on addresses[0] inside the try and leaves the earlier field values unchanged.
 */
fun myaddress(){
    val geo: Geocoder
    geo = Geocoder(this,Locale.getDefault())
    val addresses: List<Address> = geo.getFromLocation(lat1!!, lng1!!, 1) as List<Address>
    try {
        myaddressnow = addresses[0].getAddressLine(0)
        mcity = addresses[0].locality.toString()
        mstate = addresses[0].adminArea.toString()
        mcountry = addresses[0].countryName.toString()
        mpostalCode = addresses[0].postalCode.toString()
    }catch (e:Exception){}
}
    /**
     * Returns the first address line for the point. Any failure, including an empty result, shows
     * a toast and returns "None". The parameters hide the lat1 and lng1 fields.
     */
    private fun findaddress(lat1: Double, lng1: Double):String {
        val geo: Geocoder
        geo = Geocoder(this, Locale.getDefault())
        return try {
            val addresses: List<Address> = geo.getFromLocation(lat1, lng1, 1) as List<Address>
            val placeName1 = addresses[0].getAddressLine(0)
            placeName1
        } catch (e: java.lang.Exception) {
            Toast.makeText(this, "Can not find Details", Toast.LENGTH_LONG).show()
            "None"
        }
    }
    /**
     * Clears the map, redraws the home marker and empties list and markerall. It then reads a
     * "results" array and adds each place's JSON to list and a violet marker to markerall. This
     * method builds its own Volley queue instead of calling queue().
     */
    fun getDestinationLocation1(url: String) {
        gmap?.clear()
        desmarker=null
        home_marker?.remove()
        try {
            home_marker =
                gmap!!.addMarker(
                    MarkerOptions().position(ll!!).title("My Location" + myaddressnow!!)
                        .icon(
                            BitmapDescriptorFactory.defaultMarker(
                                BitmapDescriptorFactory.HUE_GREEN
                            )
                        ).snippet(
                            myaddressnow
                        )
                )
            home_marker!!.showInfoWindow()
        }catch (e:java.lang.Exception){}
         markerall = ArrayList()
        list.clear()
        try {
            val activity=this
          val jsonObjectRequest = JsonObjectRequest(
                Request.Method.GET, url, null,
                Response.Listener { response ->
                    val jsonArrayroute: JSONArray =response.getJSONArray("results")
                    // With an empty results array the range is 0..-1, so the loop never runs.
                    for(i in 0..jsonArrayroute.length()-1){
                        val jsonObjectroute=jsonArrayroute.getJSONObject(i)
                        val name=jsonObjectroute.getString("name")
                        val location=jsonObjectroute.getJSONObject("geometry").getJSONObject("location")
                        // Going through toString() accepts the coordinate whether the JSON holds a
                        // number or a numeric string.
                        val lng=location.get("lng").toString().toDouble()
                        val lat=location.get("lat").toString().toDouble()
                        list.add(jsonObjectroute)
                        val des=LatLng(lat,lng)
                           try {
                            val m: Marker? = gmap!!.addMarker(
                                MarkerOptions().position(des!!).title(name).icon(
                                    BitmapDescriptorFactory.defaultMarker(
                                        BitmapDescriptorFactory.HUE_VIOLET
                                    )
                                ).snippet(name)
                            )
                            if (m != null) {
                                markerall.add(m)
                            }
                        }catch (e:java.lang.Exception){}


                    }
                    // The map keeps only one info window open at a time, so after this loop the
                    // last marker's window is the one showing.
                    for(item in 0..markerall.size-1){
                        markerall[item].showInfoWindow()

                    }
                },
                { error -> Toast.makeText(activity, "" + error.message, Toast.LENGTH_LONG).show() })
            val requestQueue = Volley.newRequestQueue(this)
            requestQueue.add(jsonObjectRequest)
        }catch (e:java.lang.Exception){
            Toast.makeText(this, "No Details", Toast.LENGTH_LONG).show()
        }

    }

    override fun onResume() {
        super.onResume()
    }
    override fun onStart() {
        super.onStart()
    }

    /**
     * Registers the listeners, then waits two seconds before starting a location request. With no
     * intent extras, LocationCallback2 uses the device fix. With any extras at all,
     * MyLocationCallbacks is used, and it fails with a toast if "lat" or "long" is missing.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        gmap=googleMap
        gmap!!.setOnMarkerClickListener(this)
        gmap!!.setOnMapLongClickListener(this)
        home_marker?.remove()
        val extras = intent.extras
        if(extras==null){
          val activity=this
            // The delay is checked against isDestroyed so a request is never started for an
            // activity that has already gone.
            Handler().postDelayed({
                if (gmap != null && !isDestroyed) {
                    try {
                        locationCallback2?.remove()
                        locationCallback2 = null
                        locationCallback2 =  LocationCallback2(activity,gmap, null)
                        airloc = AirLocation(
                            activity,
                            locationCallback2!!,
                            true,
                            1000,
                            "Link Places Unavailable > Location Permission not Granted"
                        );
                        airloc!!.start()
                    } catch (e: java.lang.Exception) {
                    }
                }
            },2000)
        }else {
            val activity=this
            Handler().postDelayed({
                if (gmap != null && !isDestroyed) {
                    try {
                        myLocationCallbacks?.remove()
                        myLocationCallbacks = null
                        // The extras are passed through so the callback can read the target
                        // position from them.
                        myLocationCallbacks =  MyLocationCallbacks(activity,gmap, extras)
                        airloc = AirLocation(activity, myLocationCallbacks!!, true, 1000,
                            "Link Places Unavailable > Location Permission not Granted");
                        airloc!!.start()
                    }catch (e:java.lang.Exception){}
                }
            }, 2000)
        }
    }

    /**
     * Tears down in a fixed order: the queue is stopped, the location request removed, and then
     * the references dropped.
     */
    override fun onDestroy() {
        volleyQueue?.stop()
        volleyQueue = null
        airloc?.remove()
        airloc = null
        try {
            bundle=null
            // Sets a static flag on the MainActivity class in the parent package. It runs before
            // the gmap!! calls, so a null map skips only the listener removal, not this flag.
            com.zalrefen.media.newslink.MainActivity.pressed2=true
            gmap!!.setOnMarkerClickListener(null)
            gmap!!.setOnMapLongClickListener(null)
        }catch (e:java.lang.Exception){}

        // remove() drops the callback's activity and map references. LocationCallback and
        // LocationCallback2 also clear the map when removed.
        myLocationCallbacks?.remove()
        myLocationCallbacks = null
        try {
            airloc = null
            locationCallback?.remove()
            locationCallback = null
            locationCallback2?.remove()
            locationCallback2 = null
            binding2=null
        }catch (e:java.lang.Exception){}
        super.onDestroy()
    }

    /**
     * Returning false when there are no search results, or when the home marker has no details
     * callback, lets the map apply its default marker handling (centre on the marker and open its
     * info window). Every other path, including a caught exception, returns true and consumes the
     * click.
     */
    override fun onMarkerClick(markername: Marker): Boolean {
      try {
          // Only the green marker drawn by getDestinationLocation or getDestinationLocation1 can
          // match here. The callbacks keep their green markers in their own fields.
          if(home_marker == markername) {
              // mydetails() returns Unit, so the elvis returns false only when locationCallback is
              // null; otherwise the sheet opens and the method ends in true.
              locationCallback?.mydetails() ?: return false
          }
          else {
              if (list.isEmpty()) {
                  return false
              }
              // find the search result that belongs to the clicked marker
              for (item in 0..list!!.size-1) {

                  if (markerall[item] == markername) {
                      val dialog = BottomSheetDialog(this)
                      dialog.setTitle("Place Information")
                      val binding = AddressBinding.inflate(layoutInflater)
                      val name = list!![item].getString("name")
                      val formatted_address = list!![item].getString("formatted_address")
                      binding.placename.setText(name + "," + formatted_address)
                      val geometry = list!![item].getJSONObject("geometry")
                      val location = geometry.getJSONObject("location")
                      val lng = location.get("lng").toString().toDouble()
                      val lat = location.get("lat").toString().toDouble()
                      destination = name + "," + formatted_address
                      // The origin is the activity's geocoded address text, which is empty if
                      // geocoding has not yet succeeded.
                      val route =
                          "https://maps.googleapis.com/maps/api/directions/json?origin=" + URLEncoder.encode(myaddressnow, "utf-8") + "&destination=" + URLEncoder.encode(destination, "utf-8") + "&key=" + "YOUR_DIRECTIONS_API_KEY"
                      val activity = this
                      // The response fills the activity's dis and duration fields. On a parse
                      // failure the previous values are still written, so with dis empty the sheet
                      // shows " to reach".
                      val jsonObjectRequest = JsonObjectRequest(
                          Request.Method.GET, route, null,
                          Response.Listener { response ->
                              try {
                                  val jsonArrayroute: JSONArray =
                                      response.getJSONArray("routes")
                                  val jsonObjectroute = jsonArrayroute.getJSONObject(0)
                                  val jsonArray = jsonObjectroute.getJSONArray("legs")
                                  val distanceobj = jsonArray.getJSONObject(0).getJSONObject(
                                      "distance"
                                  )
                                  dis = distanceobj.getString("text")
                                  val durationObj = jsonArray.getJSONObject(0).getJSONObject(
                                      "duration"
                                  )
                                  duration = durationObj.getString("text")

                              } catch (e: java.lang.Exception) {
                                  Toast.makeText(activity, "Can't Get Details", Toast.LENGTH_LONG)
                                      .show()
                              }
                              binding.distance.setText("$dis to reach")
                              binding.time11.setText("$duration to reach")
                          },
                          Response.ErrorListener { error ->
                              Toast.makeText(
                                  activity,
                                  "Can't find Address " + error.message,
                                  Toast.LENGTH_LONG
                              ).show()
                          })
                      val requestQueue = queue()
                      requestQueue.add(jsonObjectRequest)
                      // This shows its own toast when both coordinates are zero and then still
                      // calls getDestinationRoutes, which toasts and returns when either one is
                      // 0.0.
                      binding.route.setOnClickListener { v ->
                          if (lat == 0.0 && lng == 0.0) {
                              Toast.makeText(activity, "Can't Draw Route ", Toast.LENGTH_LONG)
                                  .show()
                          }

                          getDestinationRoutes(lat, lng, destination)
                          dialog.dismiss()
                      }
                      // The sheet opens at once; the distance and time views are filled in later
                      // through the captured binding when the Directions response arrives.
                      dialog.setContentView(binding.root)
                      dialog.show()
                      // Stops at the first marker that matches, so only one sheet opens.
                      break
                  } else {
                      continue
                  }
              }
          }
      }catch (e:java.lang.Exception){}
        return true

    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
    /**
     * The fab path's callback uses the first location of a fix. It passes the position to home(),
     * geocodes it into its own fields, replaces its own green marker and zooms to 15.5. It then
     * opens the details sheet after every successful fix.
     */
    class LocationCallback(
        private var activityRef: AppCompatActivity?=null,
        private var gmap:GoogleMap?,
        private var bundle: Bundle?)
        : AirLocation.Callback {
        override fun onSuccess(locations: ArrayList<Location>) {
            val activity = activityRef
            if (activity != null) {
                try {
                    System.out.println("GOTOK")
                    // An empty locations list throws here; the exception is caught and printed,
                    // and nothing is drawn.
                    val latitude = locations.get(0).latitude
                    val longitude = locations.get(0).longitude
                    val llselect = LatLng(latitude, longitude)
                    (activity as? MainActivity)?.home(latitude, longitude)
                    // Geocodes again into this callback's own fields; the geocoding done by the
                    // activity through home() fills a separate set of fields.
                    myaddress(activity, latitude, longitude)
                    home_marker?.remove()
                    home_marker =
                        gmap?.addMarker(
                            MarkerOptions().position(llselect!!)
                                .title("My Location : " + myaddressnow!!)
                                .icon(
                                    BitmapDescriptorFactory.defaultMarker(
                                        BitmapDescriptorFactory.HUE_GREEN
                                    )
                                ).snippet(
                                    "My Location : " + myaddressnow
                                )
                        )
                    home_marker?.showInfoWindow()
                    gmap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            llselect,
                            15.5f
                        )
                    )
                    mydetails()
                    System.out.println("B4MAEXCEPTION)")

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    System.out.println("MAEXCEPTION)")
                }
            }
        }
        var binding: MyAddressBinding? = null
        private var binding2: ActivityMainMapsBinding? = null
        var lat1: Double = 0.0
        var lng1: Double = 0.0
        private var home_marker: Marker? = null
        /**
         * The address fields start empty and are only set once myaddress succeeds, so until then
         * the marker and sheet show blanks.
         */
        private var myaddressnow: String = ""
        private var mcity: String = ""
        private var mstate: String = ""
        private var mcountry: String = ""
        private var mpostalCode: String = "" // for geocoder
        /**
         * Address parts that are missing become empty strings. An empty result throws on
         * addresses[0], which is caught, so the previous values stay.
         */
        fun myaddress(activity: AppCompatActivity, lat1: Double, lng1: Double) {
            val geo: Geocoder
            geo = Geocoder(activity, Locale.getDefault())
            try {
                val addresses: List<Address> = geo.getFromLocation(lat1!!, lng1!!, 1) as List<Address>
                myaddressnow = addresses[0].getAddressLine(0)
                mcity = addresses[0].locality ?: ""
                mstate = addresses[0].adminArea ?: ""
                mcountry = addresses[0].countryName ?: ""
                mpostalCode = addresses[0].postalCode ?: ""
            } catch (e: Exception) {
            }
        }
        /**
         * Clearing the map removes every marker, search results included, not just this callback's
         * marker. It then drops the activity and map references.
         */
        fun remove(){
            try {
                activityRef=null
                gmap?.clear()
                gmap=null
            }catch (e:java.lang.Exception){}
            binding=null
        }
        @SuppressLint("InflateParams")
        fun mydetails() {
            try {
                val activity = activityRef!!
                binding = MyAddressBinding.inflate(activity.layoutInflater)
                val dialog = BottomSheetDialog(activity)
                dialog.setTitle("MY Information")
                binding!!.cityValue.text = mcity
                binding!!.myaddress.text = "My Location : $myaddressnow"
                binding!!.stateValue.text = mstate
                binding!!.countryValue.text = mcountry
                binding!!.postalValue.text = mpostalCode
                dialog!!.setContentView(binding!!.root)
                dialog!!.show()
            } catch (e: java.lang.Exception) {

            }
        }

        override fun onFailure(locationFailedEnum: AirLocation.LocationFailedEnum) {

        }

    }
    /**
     * Used when the activity starts without extras. It does the same as LocationCallback except
     * that it does not open the details sheet and it zooms to level 15.
     */
    class LocationCallback2(
        private var activityRef: AppCompatActivity?=null,
        private var gmap:GoogleMap?,
        private var bundle: Bundle?)
        : AirLocation.Callback {
        override fun onSuccess(locations: ArrayList<Location>) {
            val activity=activityRef
            if(activity!=null) {
                try {
                    // These are this callback's own public fields, separate from the activity's
                    // lat1 and lng1.
                    lat1 = locations.get(0).latitude
                    lng1 = locations.get(0).longitude
                    val llselect = LatLng(lat1!!, lng1)
                    (activity as? MainActivity)?.home(lat1, lng1)
                    myaddress(activityRef!!, lat1, lng1)
                    home_marker = gmap!!.addMarker(
                        MarkerOptions().position(llselect!!).title("My Location : "+ myaddressnow!!).icon(
                            BitmapDescriptorFactory.defaultMarker(
                                BitmapDescriptorFactory.HUE_GREEN
                            )
                        )
                    )
                    home_marker!!.showInfoWindow()
                    gmap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(llselect,15f))
                }catch (e:java.lang.Exception){}
            }
            }
        var binding: MyAddressBinding? = null
        private var binding2: ActivityMainMapsBinding? = null
        var lat1: Double = 0.0
        var lng1: Double = 0.0
        private var home_marker: Marker? = null
        private var myaddressnow: String = ""
        private var mcity: String = ""
        private var mstate: String = ""
        private var mcountry: String = ""
        private var mpostalCode: String = "" // for geocoder
        fun myaddress(activity: AppCompatActivity, lat1: Double, lng1: Double) {
            val geo: Geocoder
            geo = Geocoder(activity, Locale.getDefault())
            try {
                val addresses: List<Address> = geo.getFromLocation(lat1!!, lng1!!, 1) as List<Address>
                myaddressnow = addresses[0].getAddressLine(0)
                mcity=addresses[0].locality?:""
                mstate = addresses[0].adminArea?:""
                mcountry = addresses[0].countryName?:""
                mpostalCode = addresses[0].postalCode?:""
            } catch (e: Exception) {
            }
        }

        override fun onFailure(locationFailedEnum: AirLocation.LocationFailedEnum) {

        }
        /**
         * gmap is nulled outside the try, so it is dropped even if clear() throws.
         */
        fun remove(){
            try {
                activityRef=null
                gmap?.clear()
            }catch (e:java.lang.Exception){}
            gmap=null
            binding2=null
        }
        @SuppressLint("InflateParams")
        private fun mydetails() {
            try {
                val activity = activityRef!!
                binding = MyAddressBinding.inflate(activity.layoutInflater)
                val dialog = BottomSheetDialog(activity)
                dialog.setTitle("MY Information")
                binding!!.cityValue.text = mcity
                binding!!.myaddress.text = "My Location : $myaddressnow"
                binding!!.stateValue.text = mstate
                binding!!.countryValue.text = mcountry
                binding!!.postalValue.text = mpostalCode
                dialog!!.setContentView(binding!!.root)
                dialog!!.show()
            } catch (e: java.lang.Exception) {

            }
        }
    }
    /**
     * Used when the intent carries extras. A device fix only triggers it; the coordinates come
     * from the "lat" and "long" string extras.
     */
    class MyLocationCallbacks(
        private var activityRef: AppCompatActivity?=null,
        private var gmap:GoogleMap?,
        private var bundle: Bundle):AirLocation.Callback {
        override fun onSuccess(locations: ArrayList<Location>) {
            System.out.println("GOTOK32")
            try {
                // the position comes from the intent extras, not from the device location
                val latlng= bundle.getString("lat")!!.toDouble()
                val longitude=bundle.getString("long")!!.toDouble()
                lat1=latlng
                lng1=longitude
                val ll= LatLng(latlng, longitude)
                    (activityRef as? MainActivity)?.home(lat1, lng1)
                    myaddress(activityRef!!, lat1, lng1)
                    home_marker=gmap!!.addMarker(MarkerOptions().position(ll!!).title("My Location : "+ myaddressnow!!).icon(
                        BitmapDescriptorFactory.defaultMarker(
                            BitmapDescriptorFactory.HUE_GREEN
                        )))
                   home_marker!!.showInfoWindow()
                    gmap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(ll,15f))
            }catch (e:java.lang.Exception){
                Toast.makeText(activityRef,"Failed to get the current position",Toast.LENGTH_SHORT).show()
            }
        }

        override fun onFailure(locationFailedEnum: AirLocation.LocationFailedEnum) {

        }
        var binding: MyAddressBinding? = null
        private var binding2: ActivityMainMapsBinding? = null
        private var lat1: Double = 0.0
        private var lng1: Double = 0.0
        private var home_marker: Marker? = null
        private var myaddressnow: String = ""
        private var mcity: String = ""
        private var mstate: String = ""
        private var mcountry: String = ""
        private var mpostalCode: String = "" // for geocoder
        private fun myaddress(activity: AppCompatActivity, lat1: Double, lng1: Double) {
            val geo: Geocoder
            geo = Geocoder(activity, Locale.getDefault())
            try {
                val addresses: List<Address> = geo.getFromLocation(lat1!!, lng1!!, 1) as List<Address>
                myaddressnow = addresses[0].getAddressLine(0)
                mcity=addresses[0].locality?:""
                mstate = addresses[0].adminArea?:""
                mcountry = addresses[0].countryName?:""
                mpostalCode = addresses[0].postalCode?:""
            } catch (e: Exception) {
            }
        }

        /**
         * Unlike the other callbacks, this only drops references and leaves the markers on the
         * map.
         */
        fun remove(){
            binding=null
            binding2=null
            home_marker=null
            activityRef=null
            gmap=null
        }
    }

}
