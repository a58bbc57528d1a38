package oracle.dss.graph.pfj;

/** One segment of a spline: a + b*s + c*s^2 + d*s^3 for s in [0, 1]. */
class Cubic
{
    private float m_a, m_b, m_c, m_d;

    Cubic(float a, float b, float c, float d)
    {
        m_a = a;
        m_b = b;
        m_c = c;
        m_d = d;
    }

    float eval(float s)
    {
        // This is Horner form with three multiplies. s = 0 gives a, and s = 1 gives a + b + c + d.
        return ((m_d * s + m_c) * s + m_b) * s + m_a;
    }
}
