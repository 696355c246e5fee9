<?xml version="1.0" encoding="UTF-8"?>
<!-- Makes an AAR's res/values*/*.xml digestible by aapt 1. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
    <xsl:template match="@*|node()">
        <xsl:copy>
            <xsl:apply-templates select="@*|node()"/>
        </xsl:copy>
    </xsl:template>
    <!-- an attr named twice in one styleable -->
    <xsl:template match="declare-styleable/attr[@name = preceding-sibling::attr/@name]"/>
    <!-- a framework attr may not be given a format again -->
    <xsl:template match="declare-styleable/attr[starts-with(@name, 'android:')]/@format"/>
    <!-- the id element is newer than aapt 1 -->
    <xsl:template match="/resources/id">
        <item type="id" name="{@name}"/>
    </xsl:template>
</xsl:stylesheet>
