package app.brabeza;

/** How a printer is reached; the ordinal picks the transport in PrintDispatcher and ConnectionCheck. */
public enum ConnectionType { SUNMI, BT, BLE, USB, LAN, SYSTEM }
