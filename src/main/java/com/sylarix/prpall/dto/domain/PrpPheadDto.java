/*
 * Serializable subclass of PrpPheadDtoBase that declares no members of its own.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpPheadDto extends PrpPheadDtoBase implements Serializable {



}
