// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps needs Google Play
// services): the app only names the type, so the stand-in is a plain Fragment.
package com.google.android.gms.maps;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {}
