/*
 * Serializable insure demand model that adds no members to its base class.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.io.Serializable;

/**
 * Dto Model
 */

public class CIJQInsureDemandDto extends CIJQInsureDemandDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
}
