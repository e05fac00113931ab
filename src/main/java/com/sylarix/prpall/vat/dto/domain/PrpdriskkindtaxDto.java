/*
 * Serializable concrete row bean for Prpdriskkindtax; every property comes from
 * PrpdriskkindtaxDtoBase.
 */
package com.sylarix.prpall.vat.dto.domain;

import java.io.Serializable;

public class PrpdriskkindtaxDto extends PrpdriskkindtaxDtoBase implements Serializable {
  private static final long serialVersionUID = 1L;

  public PrpdriskkindtaxDto() {
    super();
  }
}
