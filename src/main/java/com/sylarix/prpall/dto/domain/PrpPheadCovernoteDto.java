/*
 * Serializable subclass of PrpPheadCovernoteDtoBase that declares no members of its own.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpPheadCovernoteDto extends PrpPheadCovernoteDtoBase implements Serializable {


}
