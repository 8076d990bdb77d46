// Stand-in for the maps renderer of Google Play services: the entry class that play-services-maps loads from the
// Play services package (not on the host) and casts to its creator interface (zzf, "ICreator"). A map that draws
// nothing: a map view is one solid placeholder view, getMapAsync hands on at once a map that accepts every call
// (markers, listeners, settings) and answers with empty values; its camera goes where the app moves it or a finger
// drags it, and tells the camera-idle listener after each move, as a map does.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.graphics.Color;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.view.MotionEvent;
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

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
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
            // a camera update carries its arguments (one, or all of them), which the map's camera reads
            if (answer == IObjectWrapper.class) return ObjectWrapper.wrap(args == null ? method.getName() : args.length == 1 ? args[0] : args);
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

    /** A MapView's renderer: the solid placeholder view, which a finger's drag pans, and its map. */
    private static final class MapViewDelegate implements IMapViewDelegate {
        private final View view;
        private final Camera camera;
        private final IGoogleMapDelegate map;

        MapViewDelegate(Context context) {
            view = new View(context) {
                private float x, y;

                @Override public boolean onTouchEvent(MotionEvent event) {
                    if (event.getActionMasked() == MotionEvent.ACTION_MOVE) camera.pan(event.getX() - x, event.getY() - y);
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) camera.idle();
                    x = event.getX();
                    y = event.getY();
                    return true;
                }
            };
            view.setBackgroundColor(PLACEHOLDER);
            camera = new Camera(view);
            map = (IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(), new Class<?>[] { IGoogleMapDelegate.class }, camera);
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

    /**
     * The map's camera (the map's other calls as accepting() answers them): it stands where the app moves it (a position,
     * a target with or without zoom, bounds fitted into the view less their padding) or a finger drags it, and tells the
     * camera-idle listener once a move is done (after the animation's callback). The projection's visible region is the
     * view's size around the target at the camera's zoom: 256 dp show 360 degrees of longitude at zoom 0.
     */
    private static final class Camera implements InvocationHandler {
        private final IGoogleMapDelegate accepting = accepting(IGoogleMapDelegate.class);
        private final IProjectionDelegate projection = accepting(IProjectionDelegate.class);
        private final Handler main = new Handler(Looper.getMainLooper());
        private final View view;
        private CameraPosition position = CAMERA;
        private zzp idleListener;

        Camera(View view) {
            this.view = view;
        }

        @Override public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "getCameraPosition": return position;
                case "setOnCameraIdleListener": idleListener = (zzp) args[0]; return null;
                case "getProjection": return Proxy.newProxyInstance(IProjectionDelegate.class.getClassLoader(), new Class<?>[] { IProjectionDelegate.class },
                        (p, m, a) -> m.getName().equals("getVisibleRegion") ? region() : m.invoke(projection, a));
                case "moveCamera": case "animateCamera": case "animateCameraWithCallback": case "animateCameraWithDurationAndCallback":
                    move(ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                    Object callback = args[args.length - 1];
                    main.post(() -> {
                        try {
                            if (callback instanceof zzd) ((zzd) callback).zzc(); // onFinish
                        } catch (RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                        idle();
                    });
                    return null;
                default: return method.invoke(accepting, args);
            }
        }

        private void move(Object update) {
            Object[] args = update instanceof Object[] ? (Object[]) update : new Object[] { update };
            if (args[0] instanceof CameraPosition) position = (CameraPosition) args[0];
            if (args[0] instanceof LatLng) position = CameraPosition.fromLatLngZoom((LatLng) args[0], args.length > 1 ? (Float) args[1] : position.zoom);
            if (args[0] instanceof LatLngBounds) {
                LatLngBounds bounds = (LatLngBounds) args[0];
                double padding = 2 * (Integer) args[args.length - 1], cos = Math.cos(Math.toRadians(bounds.getCenter().latitude));
                double fit = Math.min(Math.max(view.getWidth() - padding, 1) / (bounds.northeast.longitude - bounds.southwest.longitude),
                        Math.max(view.getHeight() - padding, 1) * cos / (bounds.northeast.latitude - bounds.southwest.latitude));
                double zoom = Math.log(fit * 360 / (256 * density())) / Math.log(2);
                position = CameraPosition.fromLatLngZoom(bounds.getCenter(), (float) Math.max(2, Math.min(21, zoom)));
            }
        }

        /** Degrees of longitude per pixel at the camera's zoom. */
        private double degreesPerPixel() {
            return 360 / (256 * Math.pow(2, position.zoom) * density());
        }

        private double density() {
            return view.getResources().getDisplayMetrics().density;
        }

        private VisibleRegion region() {
            LatLng target = position.target;
            double lng = degreesPerPixel() * view.getWidth() / 2, lat = degreesPerPixel() * view.getHeight() / 2 * Math.cos(Math.toRadians(target.latitude));
            LatLng southWest = new LatLng(target.latitude - lat, target.longitude - lng), northEast = new LatLng(target.latitude + lat, target.longitude + lng);
            return new VisibleRegion(southWest, new LatLng(southWest.latitude, northEast.longitude), new LatLng(northEast.latitude, southWest.longitude),
                    northEast, new LatLngBounds(southWest, northEast));
        }

        /** A finger moved by (dx, dy) pixels: the map's content goes with it, so the camera the other way. */
        void pan(float dx, float dy) {
            double cos = Math.cos(Math.toRadians(position.target.latitude));
            position = CameraPosition.fromLatLngZoom(new LatLng(position.target.latitude + dy * degreesPerPixel() * cos,
                    position.target.longitude - dx * degreesPerPixel()), position.zoom);
        }

        void idle() {
            try {
                if (idleListener != null) idleListener.zzb();
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
