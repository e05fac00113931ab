package com.zenralor.insurance.transport.dto;

import java.io.Serializable;

/**
 * 货运险运输货物Bean: one cargo line of a transport proposal (its sequence number and the cargo
 * text). Setters ignore null, so the getters return "" until set.
 */
public class TransportCargoDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults are "" so that unset fields never read as null.
	 */
	private String number = "";//序号
	private String transportCargo = "";//运输货物

	public String getNumber() {
		return number;
	}

	/**
	 * A null argument is ignored: the field keeps its previous value, or "" if never set.
	 */
	public void setNumber(String number) {
		if (number != null)
			this.number = number;
	}

	public String getTransportCargo() {
		return transportCargo;
	}

	/**
	 * Same null rule as setNumber.
	 */
	public void setTransportCargo(String transportCargo) {
		if (transportCargo != null)
			this.transportCargo = transportCargo;
	}
}
