/*
 * Stand-in for the smart pen (a Bluetooth LE device named "SPEN..."), which can't be had here. It
 * works through Robolectric's Bluetooth shadows: it shows up in the app's LE scans, takes the app's
 * GATT connection (connectGatt -> shadow BluetoothGatt -> the app's BluetoothGattCallback), offers a
 * notifying dot characteristic and the standard Battery Level, reports a battery level, and writes
 * strokes given as lines (as in strokes.txt here: one stroke a line, "x,y" points) as the pen's raw
 * 14-byte dot records: type (30 down, 60 point, 90 up, 70 send), 0, x and y as 32-bit integers,
 * a flag-and-7-bit fraction byte for x and for y, pressure, 0 (the layout ReadDataUtil parses).
 * The link also raises the ACL broadcasts Android sends for a device.
 */
package standin.pen;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class StandInPen {
    public static final String NAME = "SPEN-0001";
    public static final String STROKES = "stubs/host/standin/pen/strokes.txt";
    private static final String ADDRESS = "00:11:22:33:44:55";
    // The pen's own service and dot characteristic are made up here; the battery ones are the
    // Bluetooth SIG numbers.
    private static final UUID PEN_SERVICE = UUID.fromString("5e7a0001-0000-1000-8000-00805f9b34fb");
    private static final UUID PEN_DOTS = UUID.fromString("5e7a0002-0000-1000-8000-00805f9b34fb");
    private static final UUID BATTERY_SERVICE = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    private static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Application application;
    private final BluetoothDevice device;
    private final BluetoothGattCharacteristic dots;
    private final BluetoothGattCharacteristic battery;
    private BluetoothGatt gatt;

    /**
     * Grants the app its Bluetooth permissions, switches Bluetooth on and puts the pen in range.
     */
    public static StandInPen switchOn(Application application) {
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = ((BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        return new StandInPen(application, adapter);
    }

    private StandInPen(Application application, BluetoothAdapter adapter) {
        this.application = application;
        device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName(NAME);
        dots = characteristic(PEN_DOTS, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        battery = characteristic(BATTERY_LEVEL, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        battery.setValue(new byte[]{80});
        shadowOf(device).setGattConnectionInterceptor(this::takeConnection);
        // Advertising: found by the scans started from now on, and by those already running.
        ScanResult result = new ScanResult(device, null, -50, SystemClock.elapsedRealtimeNanos());
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        shadowOf(scanner).addScanResult(result);
        for (ScanCallback callback : shadowOf(scanner).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    /**
     * The app called connectGatt: the link comes up on the main looper, as Android reports it
     * later and not from inside connectGatt.
     */
    private void takeConnection(BluetoothGatt gatt) {
        this.gatt = gatt;
        BluetoothGattService penService = new BluetoothGattService(PEN_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        penService.addCharacteristic(dots);
        BluetoothGattService batteryService = new BluetoothGattService(BATTERY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        batteryService.addCharacteristic(battery);
        shadowOf(gatt).addDiscoverableService(penService);
        shadowOf(gatt).addDiscoverableService(batteryService);
        shadowOf(gatt).allowCharacteristicNotification(dots);
        shadowOf(gatt).allowCharacteristicNotification(battery);
        new Handler(Looper.getMainLooper()).post(() -> {
            application.sendBroadcast(aclIntent(BluetoothDevice.ACTION_ACL_CONNECTED));
            gatt.connect();
        });
    }

    public boolean isConnected() {
        return gatt != null && shadowOf(gatt).isConnected();
    }

    public void reportBattery(int level) {
        notify(battery, new byte[]{(byte) level});
    }

    /**
     * The pen is switched off: the app's link drops.
     */
    public void drop() {
        shadowOf(gatt).notifyDisconnection(ADDRESS);
        application.sendBroadcast(aclIntent(BluetoothDevice.ACTION_ACL_DISCONNECTED));
    }

    /**
     * Writes every stroke (one a line, as in strokes.txt).
     */
    public void writeStrokes(List<String> lines) {
        for (String line : lines) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            List<double[]> points = new ArrayList<>();
            for (String point : line.trim().split("\\s+")) {
                String[] xy = point.split(",");
                points.add(new double[]{Double.parseDouble(xy[0]), Double.parseDouble(xy[1])});
            }
            for (byte[] record : strokeRecords(points)) {
                notify(dots, record);
            }
        }
    }

    /**
     * One stroke's records: pen down, the points before the last, then pen up and send at the
     * stroke's last point, as a pen reports its lift.
     */
    public static List<byte[]> strokeRecords(List<double[]> points) {
        double[] last = points.get(points.size() - 1);
        List<byte[]> records = new ArrayList<>();
        records.add(record(0x30, points.get(0), 120));
        for (double[] point : points.subList(0, points.size() - 1)) {
            records.add(record(0x60, point, 120));
        }
        records.add(record(0x90, last, 0));
        records.add(record(0x70, last, 0));
        return records;
    }

    private static byte[] record(int type, double[] point, int pressure) {
        ByteBuffer buffer = ByteBuffer.allocate(14);
        buffer.put((byte) type).put((byte) 0);
        buffer.putInt((int) Math.floor(point[0])).putInt((int) Math.floor(point[1]));
        buffer.put(fraction(point[0])).put(fraction(point[1]));
        buffer.put((byte) pressure).put((byte) 0);
        return buffer.array();
    }

    /**
     * Flag bit clear, then the fraction in 1/128 steps (bit 0x40 is 1/2).
     */
    private static byte fraction(double value) {
        return (byte) Math.min(127, Math.round((value - Math.floor(value)) * 128));
    }

    private void notify(BluetoothGattCharacteristic characteristic, byte[] value) {
        characteristic.setValue(value);
        BluetoothGattCallback callback = shadowOf(gatt).getGattCallback();
        callback.onCharacteristicChanged(gatt, characteristic, value);
    }

    private Intent aclIntent(String action) {
        return new Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device);
    }
}
