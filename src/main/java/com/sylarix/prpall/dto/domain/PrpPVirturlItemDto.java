/*
 * Concrete DTO adding only a fixed serialVersionUID and a no-argument constructor to
 * PrpPVirturlItemDtoBase.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpPVirturlItemDto extends PrpPVirturlItemDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    public PrpPVirturlItemDto() {
    }
}
