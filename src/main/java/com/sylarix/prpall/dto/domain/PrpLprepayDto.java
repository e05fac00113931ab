/*
 * Serializable subclass of PrpLprepayDtoBase that adds only an empty no-argument constructor.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpLprepayDto extends PrpLprepayDtoBase implements Serializable {
    /**
     * 无参构造器.
     */
    public PrpLprepayDto() {
    }
}
