// Stand-in for the maps renderer of Google Play services: the entry class that play-services-maps loads from the
// Play services package (not on the host) and casts to its creator interface (zzf, "ICreator"). A map that draws
// nothing: a map view is one solid placeholder view, getMapAsync hands on at once a map that accepts every call
// (markers, camera moves, listeners, settings) and answers with empty values.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.graphics.Color;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Proxy;

public final class CreatorImpl extends Binder implements zzf {
    private static final int PLACEHOLDER = Color.rgb(0xC8, 0xDC, 0xC0);
    private static final LatLng ORIGIN = new LatLng(0, 0);
    private static final CameraPosition CAMERA = CameraPosition.fromLatLngZoom(ORIGIN, 0);
    private static final VisibleRegion REGION = new VisibleRegion(ORIGIN, ORIGIN, ORIGIN, ORIGIN, new LatLngBounds(ORIGIN, ORIGIN));

    public CreatorImpl() {
        attachInterface(this, "com.google.android.gms.maps.internal.ICreator");
    }

    /** A renderer object that takes every call and answers an empty value (a wrapper, a further such object, 0). */
    static <T> T accepting(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
            Class<?> answer = method.getReturnType();
            switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return type.getName();
            }
            if (answer == IObjectWrapper.class) return ObjectWrapper.wrap(args == null ? method.getName() : args[0]);
            if (answer == CameraPosition.class) return CAMERA;
            if (answer == VisibleRegion.class) return REGION;
            if (IInterface.class.isAssignableFrom(answer)) return accepting(answer);
            if (answer == boolean.class) return false;
            if (answer == int.class) return 0;
            if (answer == float.class) return 0f;
            return null;
        }));
    }

    @Override public IBinder asBinder() { return this; }
    /** The legacy renderer: no native code to load early. */
    @Override public int zzd() { return 1; }
    @Override public ICameraUpdateFactoryDelegate zze() { return accepting(ICameraUpdateFactoryDelegate.class); }
    @Override public IMapFragmentDelegate zzf(IObjectWrapper activity) { return null; }
    @Override public IMapViewDelegate zzg(IObjectWrapper context, GoogleMapOptions options) {
        return new MapViewDelegate(ObjectWrapper.unwrap(context));
    }
    @Override public IStreetViewPanoramaFragmentDelegate zzh(IObjectWrapper activity) { return null; }
    @Override public IStreetViewPanoramaViewDelegate zzi(IObjectWrapper context, StreetViewPanoramaOptions options) { return null; }
    @Override public zzk zzj() { return accepting(zzk.class); }
    @Override public void zzk(IObjectWrapper context, String name) { }
    @Override public void zzl(IObjectWrapper resources, int version) { }
    @Override public void zzm(IObjectWrapper context, int version) { }
    @Override public void zzn(IObjectWrapper context) { }

    /** A MapView's renderer: the solid placeholder view and its map. */
    private static final class MapViewDelegate implements IMapViewDelegate {
        private final View view;
        private final IGoogleMapDelegate map = accepting(IGoogleMapDelegate.class);

        MapViewDelegate(Context context) {
            view = new View(context);
            view.setBackgroundColor(PLACEHOLDER);
        }

        @Override public IObjectWrapper getView() { return ObjectWrapper.wrap(view); }
        @Override public IGoogleMapDelegate getMap() { return map; }
        @Override public void getMapAsync(zzat callback) throws RemoteException { callback.zzb(map); }
        @Override public void onCreate(Bundle savedInstanceState) { }
        @Override public void onDestroy() { }
        @Override public void onEnterAmbient(Bundle ambientDetails) { }
        @Override public void onExitAmbient() { }
        @Override public void onLowMemory() { }
        @Override public void onPause() { }
        @Override public void onResume() { }
        @Override public void onSaveInstanceState(Bundle outState) { }
        @Override public void onStart() { }
        @Override public void onStop() { }
        @Override public IBinder asBinder() { return null; }
    }
}
