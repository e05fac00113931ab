/*
 * Base for print data sources that render a DTO as XML, with a shared helper that writes one
 * element.
 */
package com.sylarix.prpall.print.datasource;

import com.sylarix.prpall.print.dto.BaseDto;

public abstract class DataSourceBase {
    public abstract String getXmlDataSource(BaseDto dto);

    /**
     * Wraps the value in a CDATA section inside an element named by name; neither string is
     * escaped.
     */
    protected void append(StringBuffer buffer, String name, String value) {
        buffer.append("<");
        buffer.append(name);
        buffer.append("><![CDATA[");
        buffer.append(value);
        buffer.append("]]></");
        buffer.append(name);
        buffer.append(">");
    }
}
