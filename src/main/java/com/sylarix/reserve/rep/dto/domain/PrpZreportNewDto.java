/*
 * Serializable subclass of the common-package PrpZreportNewDtoBase that adds only a no-argument
 * constructor.
 */
package com.sylarix.reserve.rep.dto.domain;

import java.io.Serializable;

public class PrpZreportNewDto
    extends com.sylarix.reserve.common.dto.domain.PrpZreportNewDtoBase implements Serializable {
    public PrpZreportNewDto() {
    }
}
