/*
 * Carries the Korean labels and instructions for the clipping studio under the same keys as the
 * other locales. getBundle picks it by the "ko" suffix.
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * getBundle instantiates it by name, so it needs the implicit public no-argument constructor.
 */
public class OmniPortletStudioResourceBundle_ko extends ListResourceBundle 
{
  /**
   * Passes back the static contents; the superclass indexes them into a map on first use.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Each entry pairs a key with its Korean text, and embedded quotation marks are escaped as \". A
   * null key or value would cause a NullPointerException when the bundle is first loaded.
   */
  static final Object[][] contents = {
      {"OMNIPORTLET_STUDIO_HEADER"
      ,"웹 페이지"},

      {"OMNIPORTLET_STUDIO_HEADER_INSTR"
      ,"새 클리핑을 지정하려면 \"시작\"을 누르십시오." },

      {"OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES"
      ,"클리핑 속성" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS"
      ,"클리핑 매개변수" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR"
      ,"포틀릿이 표시되면 다음 값은 순서대로 나열된 URL에 제출됩니다. 변경할 수 있는 클리핑 매개변수가 되도록 URL 매개변수를 선택할 수 있습니다." },

      {"OMNIPORTLET_STUDIO_URL_PARAMETER"
      ,"URL 매개변수" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q"
      ,"클리핑 매개변수?" },

      {"OMNIPORTLET_STUDIO_CLIP_INPUT_NAME"
      ,"이름" },

      {"OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE"
      ,"값" },

      {"OMNIPORTLET_STUDIO_DATA_HEADER"
      ,"데이터" },

      {"OMNIPORTLET_STUDIO_DATA_INSTR"
      ,"데이터 셀을 식별하는 데 사용하십시오. 그런 다음 \"추가\" 및 \"삭제\" 단추를 사용하여 선택 사항을 확장하고 클리핑에 데이터를 추가하거나 삭제하십시오. 완료되면 웹 클리핑 도구 모음에서 \"계속\" 단추를 누르십시오."},

      {"OMNIPORTLET_STUDIO_HELP_BRANDING"
      ,"Oracle Application Server Portal OmniPortlet 웹 페이지 데이터 소스"}
  };
}
