package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;

/**
 * Serializable carrier for the premiums of a vehicle proposal. The proposal builder only keeps
 * an empty list of them, so it holds no fields.
 */
public class PremiumDTO implements Serializable {

	/**
	 * Pinned id; with no fields, every instance serializes the same.
	 */
	private static final long serialVersionUID = 1L;
}
