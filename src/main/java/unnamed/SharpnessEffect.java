/*
 * Compiles one of thirty shader programs for a GlEffect, picked by the integer type. Cases 1
 * through 29 each carry their own fragment source, and every other value falls to a two-center
 * spacing shader. Each branch does the same steps: it stores deformationData and sharpnessValue,
 * allocates a 16-float matrix, sets width and height to -1, then builds a ShaderProgram from a
 * pass-through vertex source and its fragment source. The fragment sources remap texture lookups
 * inside a region described by uniforms, which this constructor does not set. A GlException from
 * compilation is handed to ErrorReporter2.throwRuntime.
 */
package unnamed;

import android.content.Context;

/**
 * Holds only public state. The constructor inputs and type are final, while width, height and
 * program are mutable fields declared at the end of the class. The class reads none of its own
 * fields after construction, so every uniform a fragment source declares must be set by the code
 * that draws with program.
 */
public final class SharpnessEffect extends GlEffect implements DataProvider {

	/**
	 * Sixteen floats, the size of one 4x4 float matrix such as the uMvp uniform of the vertex
	 * stage. Every branch allocates it fresh, so it starts as all zeros, not as an identity
	 * matrix.
	 */
	public final float[] matrix;

	/**
	 * Selects the shader pair in the constructor switch. Values 1 to 29 pick a dedicated case, and
	 * any other int, including 0 and negatives, takes the default two-center spacing shader.
	 */
	public final int type;

	/**
	 * Kept by reference exactly as passed in. The constructor neither copies nor null-checks it,
	 * and no fragment source here has a uniform of this name.
	 */
	public final FaceLandmarks deformationData;

	/**
	 * Stored unchanged. No fragment source here declares a uniform by this name, so the value is
	 * only kept for whoever reads this field.
	 */
	public final float sharpnessValue;

	/**
	 * Builds the whole effect in one pass: super(auto) first, then type, then a switch. Every
	 * branch of the switch assigns the final fields and compiles its own program. Creating the
	 * object therefore includes shader compilation, and a GlException from it is routed to
	 * ErrorReporter2.throwRuntime instead of being declared on the constructor.
	 */
	public SharpnessEffect(Context ctx, boolean auto, FaceLandmarks deformationData, float sharpnessValue, int type) {
		// Java requires the superclass constructor call first; auto is forwarded untouched and is
		// not read again here.
		super(auto);
		// Assigned before the switch, so it keeps the requested value even when the default branch
		// handles a type with no case of its own.
		this.type = type;
		// Each type compiles its own face-reshaping fragment shader.
		switch (type) {
			// Narrows the area around an anchor 0.8·radius past center along +y. Fragment and
			// center are both rotated by angle first, so the shift works in aligned axes. A
			// fragment is remapped when dist = |d − lipsCenter| / (2·radius) is at most 1.3; past
			// that the original texel is used. Only x moves: the fragment reads d.x +
			// unit.x·skewX, which for positive intensity samples farther out and draws outer
			// content inward. smoothFactor drops from 1 at dist 0.7 to 0 at 1.3. The move is zero
			// for dist ≤ 0.25 and where d.y exceeds maxY + radius.
			case 1:
				// Each branch, the default included, assigns deformationData, sharpnessValue and
				// matrix once. Because those fields are final, Java rejects the class at compile
				// time if a branch leaves one out or if control could reach two assignments.
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				// width and height start at -1 in every branch, not at Java's default 0.
				width = -1;
				height = -1;
				// The vertex source, repeated in every branch, multiplies aPosition by uMvp and
				// passes aTextureCoord.xy through. Each fragment source divides that coordinate by
				// vSize before every texture lookup, so centers, radii and shifts all share the
				// units of vSize.
				try {
					// Example with radius 100 and a fragment 120 to the right of the anchor on its
					// row. dist = 0.6, and the ease term ((0.6 − 0.25)/0.75)² ≈ 0.218. vDist = 100
					// gives xFactor 0.5, so newXPower ≈ 0.109. horizontalDist 1.2 saturates
					// vShapeFactor at 1, boosting the power by 1.25 to ≈ 0.136. This row gets no
					// center protection, so skewX ≈ 0.136 × 25 × intensity ≈ 3.4·intensity.
					// Protection applies only where d.y < lipsCenter.y − 0.6·radius, cutting the
					// power by up to 0.9 within 0.3·radius horizontally.
					program = new ShaderProgram("""
						
									            attribute highp vec4 aPosition;
									            uniform mat4 uMvp;
									            attribute highp vec4 aTextureCoord;
									            varying highp vec2 vTextureCoord;
									            void main() {
									                gl_Position = uMvp * aPosition;
									                vTextureCoord = aTextureCoord.xy;
									            }
									            """,
						"""
											
															                precision highp float;
															                #define M_PI 3.1415926535897932384626433832795
															                #define M_PI_2 1.57079632679
															                #define M_PI_4 0.78539816339
															                
															                uniform sampler2D sTexture;
															                varying vec2 vTextureCoord;
															                uniform vec2 center;
															                uniform float radius;
															//                uniform float verticalRadius;
															                uniform float angle;
															                uniform float intensity;
															                uniform vec2 vSize;
															                
															                vec2 rotate(vec2 point, float angle) {
															                    return vec2(point.x * cos(angle) + point.y * sin(angle), -point.x * sin(angle) + point.y * cos(angle));
															                }
											
															                float easeInOutSine(float x) {
															                    return -(cos(3.14 * x) - 1.0) / 2.0;
															                }
											
															                float easeInOutQuad(float x) {
															                    return x < 0.5 ? 2.0 * x * x : 1.0 - pow(-2.0 * x + 2.0, 2.0) / 2.0;
															                }
											
															                float easeInQuart(float x) {
															                    return x * x * x * x;
															                }
											
															                float easeInExpo(float x) {
															                    return x == 0.0 ? 0.0 : pow(2.0, 10.0 * x - 10.0);
															                }
											
															                float easeInSine(float x) {
															                    return 1.0 - cos((x * 3.14159) / 2.0);
															                }
											
															                float easeOutQuint(float x) {
															                    return 1.0 - pow(1.0 - x, 5.0);
															                }
											
															                float easeInCirc(float x) {
															                    return 1.0 - sqrt(1.0 - pow(x, 2.0));
															                }
											
															                float easeOutCubic(float x) {
															                    return 1.0 - pow(1.0 - x, 1.5);
															                }
											
															                // Smooth easing function for transitions
															                float smoothStep(float edge0, float edge1, float x) {
															                    float t = clamp((x - edge0) / (edge1 - edge0), 0.0, 1.0);
															                    return t * t * (3.0 - 2.0 * t);
															                }
															                
															                void main() {
															                    vec2 d = vTextureCoord;
											
															                    d = rotate(d, -angle);
															                    vec2 lipsCenter = rotate(center, -angle);
											
															                    float faceRadius = radius;
															                    float faceRadiusExtended = faceRadius * 2.0;
															                    float maxY = lipsCenter.y + faceRadius * 0.8;
															                    lipsCenter = vec2(lipsCenter.x, maxY);
											
															                    float dist = distance(d, lipsCenter) / faceRadiusExtended;
											
															                    float xFactor = 0.0;
															                    float yFactor = 0.0;
															                    float vDist = (maxY + faceRadius) - d.y;
															                    if (vDist >= 0.0) {
															                        xFactor = (vDist / faceRadiusExtended);
															                        yFactor = (vDist / faceRadiusExtended);
															                    }
															                    
															                    // ease in for lips to stay without changes
															                    float lipsShift = 0.25;
															                    float newXPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * xFactor);
											
															                    float circExtension = 0.3;
											
															                    if (dist <= 1.0 + circExtension) {
															                        float smoothFactor = 1.0;
															                        if (dist > 0.7) {
															                            smoothFactor -= pow((dist - 0.7) / (circExtension + 0.3), 0.5);
															                        }
															                        
															                        // Original horizontal distortion
															                        float maxShift = faceRadius * 0.25;
															                        
															                        // Center protection - reduce distortion in central areas like eyes
															                        float centerProtectionRadius = faceRadius * 0.3;
															                        float verticalProtectionZone = lipsCenter.y - faceRadius * 0.6; // Above lips
															                        
															                        // Center protection factor based on horizontal distance from center
															                        float centerProtection = 0.0;
															                        float horizontalDistFromCenter = abs(d.x - lipsCenter.x);
															                        
															                        // Only apply center protection to upper face area (above lips)
															                        if (d.y < verticalProtectionZone) {
															                            centerProtection = smoothStep(centerProtectionRadius, 0.0, horizontalDistFromCenter);
															                            // Stronger protection in upper face areas (where eyes are)
															                            centerProtection *= smoothStep(verticalProtectionZone, verticalProtectionZone - faceRadius * 0.5, d.y);
															                        }
															                        
															                        // V-shape enhancements
															                        // Calculate how far we are from center horizontally
															                        float horizontalDist = abs(d.x - lipsCenter.x) / faceRadius;
															                        
															                        // Apply stronger effect to sides for V-shape
															                        // This creates a non-linear increase in the effect as we move away from center
															                        float vShapeFactor = easeOutCubic(min(1.0, horizontalDist * 1.3));
															                        
															                        // Boost the effect for points further from center to create V-shape
															                        // but apply center protection to reduce effect in central areas
															                        newXPower = newXPower * (1.0 + vShapeFactor * 0.25) * (1.0 - centerProtection * 0.9);
															                        
															                        float skewX = newXPower * intensity * maxShift * smoothFactor;
											
															                        // Shift towards lips
															                        vec2 vector = vec2(d.x - lipsCenter.x, d.y - lipsCenter.y);
															                        float length = sqrt(vector.x * vector.x + vector.y * vector.y);
															                        vec2 unitVector = vec2(vector.x / length, vector.y / length);
															                        
															                        vec2 newPosition = vec2(d.x + unitVector.x * skewX, d.y);
															                        newPosition = rotate(newPosition, angle);
															                        
															                        vec4 pixel = texture2D(sTexture, newPosition / vSize);
															                        
															                        gl_FragColor = pixel;
															                        
															                        return;
															                    }
											
															                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
															                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					// The message is the same in all thirty branches, so it does not tell which
					// type failed; the caught GlException is passed along with it.
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				// Every branch ends with break. Falling into the next case would assign the final
				// fields a second time, which Java rejects at compile time.
				break;
			// Pulls two anchor areas toward center. In rotated axes the anchors sit 0.65·radius
			// left and right of center and −0.1·verticalRadius off it in y, and only fragments
			// within 0.5·radius of the nearer anchor move. The fragment samples p −
			// dir·0.1·radius·intensity·influence, where dir points from the fragment to center, so
			// it reads a texel farther out. A fragment outside [0, vSize), or one whose source
			// lands outside it, keeps its original texel.
			case 2:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				// isInBounds uses a half-open test, 0 ≤ x < vSize.x and 0 ≤ y < vSize.y. A source
				// exactly on the far edge therefore counts as outside, and the fragment keeps its
				// original texel.
				try {
					// influence = (1 − smoothCubic(d/0.5r)) · smoothCubic(min(1,
					// centerDistance/0.8r)) · (1 + edgeBoost), so it can exceed 1. Example: radius
					// = verticalRadius = 100, fragment on the right anchor at offset (65, −10).
					// The anchor falloff is 1, and centerDistance ≈ 65.8 gives protection ≈ 0.92.
					// horizontalOffset 0.65 gives edgeBoost ≈ 0.99. So influence ≈ 1.82, and the
					// sample moves ≈ 18.2·intensity away from center.
					program = new ShaderProgram("""
						
									            attribute highp vec4 aPosition;
									            uniform mat4 uMvp;
									            attribute highp vec4 aTextureCoord;
									            varying highp vec2 vTextureCoord;
									            void main() {
									                gl_Position = uMvp * aPosition;
									                vTextureCoord = aTextureCoord.xy;
									            }
									            """,
						"""
											
															                precision highp float;
															                #define M_PI 3.1415926535897932384626433832795
															                #define M_PI_2 1.57079632679
															                #define M_PI_4 0.78539816339
															                
															                uniform sampler2D sTexture;
															                varying vec2 vTextureCoord;
															                uniform vec2 center;
															//                uniform vec2 lipsCenterO;
															                uniform float radius;
															                uniform float verticalRadius;
															                uniform float angle;
															                uniform float intensity;
															                uniform vec2 vSize;
															                
															                vec2 rotate(vec2 point, float angle) {
															                    return vec2(
															                        point.x * cos(angle) + point.y * sin(angle),
															                        -point.x * sin(angle) + point.y * cos(angle)
															                    );
															                }
											
															                // Smooth cubic easing function
															                float smoothCubic(float x) {
															                    return x * x * (3.0 - 2.0 * x);
															                }
											
															                // Calculate distance to a line segment
															                float distanceToLineSegment(vec2 p, vec2 a, vec2 b) {
															                    vec2 pa = p - a;
															                    vec2 ba = b - a;
															                    float h = clamp(dot(pa, ba) / dot(ba, ba), 0.0, 1.0);
															                    return length(pa - ba * h);
															                }
											
															                // Check if a point is within image bounds
															                bool isInBounds(vec2 pos, vec2 imageSize) {
															                    return pos.x >= 0.0 && pos.x < imageSize.x && 
															                           pos.y >= 0.0 && pos.y < imageSize.y;
															                }
															                
															                void main() {
															                    vec2 dc = vTextureCoord;
															                    vec2 imageSize = vSize;
															                    
															                    if (!isInBounds(dc, imageSize)) {
															                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
															                        return;
															                    }
															                    
															                    // Apply rotation to work in face-aligned coordinate space
															                    vec2 rotatedDc = rotate(dc, -angle);
															                    vec2 rotatedCenter = rotate(center, -angle);
															                    
															                    float faceRadius = radius;
															                    float faceRadiusVertical = verticalRadius;
															                    
															                    // Define the key facial measurements
															                    float faceWidth = faceRadius * 2.0;
															                    
															                    // Define cheekbone reference points based on face proportions
															                    // Cheekbones are typically located at 60-70% of the distance from center to edge
															                    // and slightly above the level of the nose/lips
															                    float cheekboneYOffset = -faceRadiusVertical * 0.1; // Slightly above lips level
															                    float cheekboneXOffset = faceRadius * 0.65; // 65% of the way to the face edge
															                    
															                    vec2 leftCheekboneCenter = vec2(rotatedCenter.x - cheekboneXOffset, rotatedCenter.y + cheekboneYOffset);
															                    vec2 rightCheekboneCenter = vec2(rotatedCenter.x + cheekboneXOffset, rotatedCenter.y + cheekboneYOffset);
															                    
															                    // Calculate distance to the nearest cheekbone center
															                    float leftDist = distance(rotatedDc, leftCheekboneCenter);
															                    float rightDist = distance(rotatedDc, rightCheekboneCenter);
															                    float distToCheekbone = min(leftDist, rightDist);
															                    
															                    // Determine which side of the face this pixel is on
															                    bool isLeftSide = leftDist < rightDist;
															                    vec2 cheekboneCenter = isLeftSide ? leftCheekboneCenter : rightCheekboneCenter;
															                    
															                    // Define effect area - a localized circle around each cheekbone
															                    float maxInfluenceRadius = faceRadius * 0.5; // Size of cheekbone effect area
															                    
															                    // Skip if outside the influence radius
															                    if (distToCheekbone > maxInfluenceRadius) {
															                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
															                        return;
															                    }
															                    
															                    // Calculate center protection
															                    float centerDistance = distance(rotatedDc, rotatedCenter);
															                    float centerProtectionRadius = faceRadius * 0.8; // Protected area in center
															                    float centerProtectionFactor = smoothCubic(min(1.0, centerDistance / centerProtectionRadius));
															                    
															                    // Calculate horizontal position relative to face center
															                    float horizontalOffset = abs(rotatedDc.x - rotatedCenter.x) / faceRadius;
															                    
															                    // Stronger effect toward edges, weaker in center
															                    float edgeIntensityBoost = smoothCubic(min(1.0, horizontalOffset / 0.7));
															                    
															                    // Calculate falloff based on distance from cheekbone center (stronger near center)
															                    float normalizedDist = distToCheekbone / maxInfluenceRadius;
															                    float influenceFactor = 1.0 - smoothCubic(normalizedDist);
															                    
															                    // Apply center protection and edge boost
															                    influenceFactor *= centerProtectionFactor * (1.0 + edgeIntensityBoost);
															                    
															                    // Calculate direction vector toward face center (to make cheekbones tighter)
															                    vec2 directionVec = normalize(rotatedCenter - rotatedDc);
															                    
															                    // Calculate displacement strength
															                    float maxDisplacement = faceRadius * 0.1; // 10% of face radius max displacement
															                    float adjustedIntensity = intensity * influenceFactor;
															                    
															                    // Apply displacement along the direction vector
															                    vec2 displacement = directionVec * maxDisplacement * adjustedIntensity;
															                    vec2 srcPos = rotatedDc - displacement;
															                    
															                    // Rotate back to original coordinate space
															                    srcPos = rotate(srcPos, angle);
															                    
															                    // Ensure we stay within image bounds
															                    if (isInBounds(srcPos, imageSize)) {
															                        gl_FragColor = texture2D(sTexture, srcPos / vSize);
															                        return;
															                    }
															                    
															                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
															                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Shifts texels inside two axis-aligned ellipses: center with radiusX/radiusY, and
			// centerRight with radiusXRight/radiusYRight. The offset itself is not rotated; only
			// the shift direction uses the angles. The normalized distance is nd = sqrt((dx/rx)² +
			// (dy/ry)²), and nd ≤ 1 counts as inside. The first ellipse is tested first and
			// returns, so where the two overlap only center's settings apply.
			case 3:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// Inside, the sample point is mix(coord, coord − (sin a, cos a)·intensity, w)
					// with w = smoothstep(1.0, 0.0, nd). By the usual formula that weight is 1 at
					// the ellipse center and 0 at its rim. Example: nd = 0.5 gives w = 0.5, so
					// with angle 0 the fragment reads the texel at y − 0.5·intensity. At the rim
					// the shift is zero, so the edge joins the untouched area without a step.
					// intensity is thus a distance in vSize units.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							                precision highp float;
							                #define M_PI 3.1415926535897932384626433832795
							                #define M_PI_2 1.57079632679
							                #define M_PI_4 0.78539816339

							                uniform sampler2D sTexture;
							                varying vec2 vTextureCoord;
							                uniform vec2 center;
							                uniform vec2 centerRight;
							                uniform float radiusX;
							                uniform float radiusXRight;
							                uniform float radiusY;
							                uniform float radiusYRight;
							                uniform float angle;
							                uniform float angleRight;
							                uniform float intensity;
							                uniform vec2 vSize;

							                void main() {
							                    vec2 coord = vTextureCoord;
							                    vec2 rotatedOffset = coord - center;
							                    float directionAngle = angle;

							                    float normalizedDist = sqrt(
							                        (rotatedOffset.x * rotatedOffset.x) / (radiusX * radiusX) +
							                        (rotatedOffset.y * rotatedOffset.y) / (radiusY * radiusY)
							                    );

							                    if (normalizedDist <= 1.0) {
							                        vec2 dir = vec2(sin(directionAngle), cos(directionAngle));
							                        vec2 sampleCoordOriginal = coord;
							                        vec2 sampleCoordMoved = coord - dir * intensity;

							                        float strength = smoothstep(1.0, 0.0, normalizedDist);
							                        vec2 finalSampleCoord = mix(sampleCoordOriginal, sampleCoordMoved, strength);
							                        vec4 result = texture2D(sTexture, finalSampleCoord / vSize);

							                        gl_FragColor = result;

							                        return;
							                    }

							                    rotatedOffset = coord - centerRight;
							                    directionAngle = angleRight;

							                    normalizedDist = sqrt(
							                        (rotatedOffset.x * rotatedOffset.x) / (radiusXRight * radiusXRight) +
							                        (rotatedOffset.y * rotatedOffset.y) / (radiusYRight * radiusYRight)
							                    );

							                    if (normalizedDist <= 1.0) {
							                        vec2 dir = vec2(sin(directionAngle), cos(directionAngle));
							                        vec2 sampleCoordOriginal = coord;
							                        vec2 sampleCoordMoved = coord - dir * intensity;

							                        float strength = smoothstep(1.0, 0.0, normalizedDist);
							                        vec2 finalSampleCoord = mix(sampleCoordOriginal, sampleCoordMoved, strength);
							                        vec4 result = texture2D(sTexture, finalSampleCoord / vSize);

							                        gl_FragColor = result;

							                        return;
							                    }

							                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Uses the same two-region layout as case 3, but each offset is turned by −angle (or
			// −angleRight) before the ellipse test. The axes come from one radius: 1.4·radius
			// across and 0.9·radius along y. The weight is w = f·(1 − f) with f = smoothstep(1.0,
			// 0.0, nd). So the move is zero both at the ellipse center and on its rim, and peaks
			// in a ring between them.
			case 4:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// Example: at nd = 0.5, f = 0.5 and w = 0.25, the largest value w can take, so
					// the sample moves at most a quarter of intensity along (sin angle, cos
					// angle). At nd = 0, f = 1 and w = 0. With radius 100 the region reaches 140
					// to each side and 90 along y. The left region is evaluated first and returns,
					// so overlapping pixels follow center and angle.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							                precision highp float;
							                #define M_PI 3.1415926535897932384626433832795
							                #define M_PI_2 1.57079632679
							                #define M_PI_4 0.78539816339

							                uniform sampler2D sTexture;
							                varying vec2 vTextureCoord;
							                uniform vec2 center;
							                uniform vec2 centerRight;
							                uniform float radius;
							                uniform float radiusRight;
							                uniform float angle;
							                uniform float angleRight;
							                uniform float intensity;
							                uniform vec2 vSize;

							                void main() {
							                    vec2 coord = vTextureCoord;
							                    vec2 offset = coord - center;
							                    float directionAngle = angle;

							                    float cosA = cos(-directionAngle);
							                    float sinA = sin(-directionAngle);

							                    vec2 rotatedOffset = vec2(
							                        offset.x * cosA - offset.y * sinA,
							                        offset.x * sinA + offset.y * cosA
							                    );

							                    float radiusY = radius * 0.9;
							                    float radiusX = radius * 1.4;

							                    float normalizedDist = sqrt(
							                        (rotatedOffset.x * rotatedOffset.x) / (radiusX * radiusX) +
							                        (rotatedOffset.y * rotatedOffset.y) / (radiusY * radiusY)
							                    );

							                    if (normalizedDist <= 1.0) {
							                        vec2 dir = vec2(sin(directionAngle), cos(directionAngle));

							                        vec2 sampleCoordOriginal = coord;
							                        vec2 sampleCoordMoved = coord - dir * intensity;

							                        float fadeStrength = smoothstep(1.0, 0.0, normalizedDist);
							                        float strength = fadeStrength * (1.0 - fadeStrength);

							                        vec2 finalSampleCoord = mix(sampleCoordOriginal, sampleCoordMoved, strength);
							                        vec4 color = texture2D(sTexture, finalSampleCoord / vSize);

							                        gl_FragColor = color;

							                        return;
							                    }

							                    vec2 offsetRight = coord - centerRight;
							                    directionAngle = angleRight;

							                    cosA = cos(-directionAngle);
							                    sinA = sin(-directionAngle);

							                    rotatedOffset = vec2(
							                        offsetRight.x * cosA - offsetRight.y * sinA,
							                        offsetRight.x * sinA + offsetRight.y * cosA
							                    );

							                    radiusY = radiusRight * 0.9;
							                    radiusX = radiusRight * 1.4;

							                    normalizedDist = sqrt(
							                        (rotatedOffset.x * rotatedOffset.x) / (radiusX * radiusX) +
							                        (rotatedOffset.y * rotatedOffset.y) / (radiusY * radiusY)
							                    );

							                    if (normalizedDist <= 1.0) {
							                        vec2 dir = vec2(sin(directionAngle), cos(directionAngle));

							                        vec2 sampleCoordOriginal = coord;
							                        vec2 sampleCoordMoved = coord - dir * intensity;

							                        float fadeStrength = smoothstep(1.0, 0.0, normalizedDist);
							                        float strength = fadeStrength * (1.0 - fadeStrength);

							                        vec2 finalSampleCoord = mix(sampleCoordOriginal, sampleCoordMoved, strength);
							                        vec4 color = texture2D(sTexture, finalSampleCoord / vSize);

							                        gl_FragColor = color;

							                        return;
							                    }

							                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Moves two rotated ellipses in opposite directions along each side's (sin angle, cos
			// angle). centerLeft samples destCoord + dir·intensity·falloff, and centerRight
			// samples destCoord − dir·intensity·falloff. Both center and fragment are rotated by
			// that side's angle about the origin before the test, so the ellipse axes follow the
			// angle. The test q < 1 is strict, so rim pixels keep the original texel.
			case 5:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// q is the squared normalized distance, not its root, and falloff = (1 −
					// q)^1.5. Example: a fragment at half the left radius along the rotated x axis
					// gives q = 0.25 and falloff = 0.75^1.5 ≈ 0.65, so it reads 0.65·intensity
					// along dir. At q = 0.36 the falloff is 0.512. Fragments inside both ellipses
					// use the left one, because its branch returns first.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							                precision highp float;
							                #define M_PI 3.1415926535897932384626433832795
							                #define M_PI_2 1.57079632679
							                #define M_PI_4 0.78539816339

							                uniform sampler2D sTexture;
							                varying vec2 vTextureCoord;
							                uniform vec2 centerLeft;
							                uniform vec2 centerRight;
							                uniform float radiusXRight;
							                uniform float radiusYRight;
							                uniform float radiusXLeft;
							                uniform float radiusYLeft;
							                uniform float angleLeft;
							                uniform float angleRight;
							                uniform float intensity;
							                uniform vec2 vSize;

							                void main() {
							                    vec2 destCoord = vTextureCoord;

							                    vec2 rotatedDestCoord = vec2(
							                        centerLeft.x * cos(angleLeft) - centerLeft.y * sin(angleLeft),
							                        centerLeft.y * cos(angleLeft) + centerLeft.x * sin(angleLeft)
							                    );
							                    vec2 rotatedDestination = vec2(
							                        destCoord.x * cos(angleLeft) - destCoord.y * sin(angleLeft),
							                        destCoord.y * cos(angleLeft) + destCoord.x * sin(angleLeft)
							                    );

							                    float isInEllipse = ((rotatedDestination.x - rotatedDestCoord.x) / radiusXLeft) * ((rotatedDestination.x - rotatedDestCoord.x) / radiusXLeft) +
							                                       ((rotatedDestination.y - rotatedDestCoord.y) / radiusYLeft) * ((rotatedDestination.y - rotatedDestCoord.y) / radiusYLeft);

							                    if (isInEllipse < 1.0) {
							                        float falloff = pow(1.0 - isInEllipse, 1.5);
							                        vec2 directionUp = vec2(sin(angleLeft), cos(angleLeft));

							                        float horizontalFactor = clamp((rotatedDestCoord.x / radiusXLeft), -1.0, 1.0);
							                        vec2 outwardInRotated = vec2(horizontalFactor, 0.0);

							                        vec2 outwardInOriginal = vec2(
							                            outwardInRotated.x * cos(angleLeft) - outwardInRotated.y * sin(angleLeft),
							                            outwardInRotated.x * sin(angleLeft) + outwardInRotated.y * cos(angleLeft)
							                        );

							                        vec2 combinedDirection = normalize(directionUp + 0.0 * outwardInOriginal);
							                        vec2 offset = combinedDirection * intensity * falloff;
							                        gl_FragColor = texture2D(sTexture, (destCoord + offset) / vSize);
							                        return;
							                    }

							                    rotatedDestCoord = vec2(
							                        centerRight.x * cos(angleRight) - centerRight.y * sin(angleRight),
							                        centerRight.y * cos(angleRight) + centerRight.x * sin(angleRight)
							                    );
							                    rotatedDestination = vec2(
							                        destCoord.x * cos(angleRight) - destCoord.y * sin(angleRight),
							                        destCoord.y * cos(angleRight) + destCoord.x * sin(angleRight)
							                    );

							                    isInEllipse = ((rotatedDestination.x - rotatedDestCoord.x) / radiusXRight) * ((rotatedDestination.x - rotatedDestCoord.x) / radiusXRight) +
							                                       ((rotatedDestination.y - rotatedDestCoord.y) / radiusYRight) * ((rotatedDestination.y - rotatedDestCoord.y) / radiusYRight);

							                    if (isInEllipse < 1.0) {
							                        float falloff = pow(1.0 - isInEllipse, 1.5);
							                        vec2 directionUp = vec2(sin(angleRight), cos(angleRight));

							                        float horizontalFactor = clamp((rotatedDestCoord.x / radiusXRight), -1.0, 1.0);
							                        vec2 outwardInRotated = vec2(horizontalFactor, 0.0);

							                        vec2 outwardInOriginal = vec2(
							                            outwardInRotated.x * cos(angleRight) - outwardInRotated.y * sin(angleRight),
							                            outwardInRotated.x * sin(angleRight) + outwardInRotated.y * cos(angleRight)
							                        );

							                        vec2 combinedDirection = normalize(directionUp + 0.0 * outwardInOriginal);
							                        vec2 offset = combinedDirection * -intensity * falloff;
							                        gl_FragColor = texture2D(sTexture, (destCoord + offset) / vSize);
							                        return;
							                    }

							                    gl_FragColor = texture2D(sTexture, destCoord / vSize);
							                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Moves a rectangle along the rotated y axis with a bump that is largest at center.
			// The early exit tests the unrotated fragment against center ± horizontalRadius and ±
			// verticalRadius. Inside, the fragment is rotated about center by −angle and mapped to
			// [0, 1] on each axis. belleCurveWithTightening with tightening 1 reduces to 1 − (2x −
			// 1)², so each axis weight is 1 − n² for n in [−1, 1].
			case 6:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				// originalColor is sampled before the region test and reused both for the early
				// exit and for a source that falls outside [0, vSize). Because
				// belleCurveWithTightening clamps its input to [0, 1], rotated positions past the
				// rectangle get weight 0.
				try {
					// Offset = (0, −0.05·verticalRadius·xIntensity·yIntensity·intensity), rotated
					// back by angle and added to the fragment. Example with verticalRadius 200: at
					// center both weights are 1, so the fragment reads the texel 10·intensity
					// toward −y. At half the horizontal radius xIntensity = 0.75, and the shift is
					// 7.5·intensity. A negative intensity reverses the direction.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							                precision highp float;
							                #define M_PI 3.1415926535897932384626433832795
							                #define M_PI_2 1.57079632679
							                #define M_PI_4 0.78539816339

							                uniform sampler2D sTexture;
							                varying vec2 vTextureCoord;
							                uniform vec2 center;
							                uniform float horizontalRadius;
							                uniform float verticalRadius;
							                uniform float angle;
							                uniform float intensity;
							                uniform vec2 vSize;

							                vec2 rotate(vec2 point, float angle) {
							                    return vec2(point.x * cos(angle) + point.y * sin(angle), -point.x * sin(angle) + point.y * cos(angle));
							                }

							                float parabola(float x) {
							                    return 4.0 * x * (1.0 - x);
							                }

							                // Smooth cubic easing function
							                float smoothCubic(float x) {
							                    return x * x * (3.0 - 2.0 * x);
							                }

							                // Belle curve function with tightening parameter
							                // Input x should be in [0, 1] range, returns values in [0, 1] range
							                // Returns 1 at x = 0.5 and 0 at x = 0 and x = 1
							                float belleCurveWithTightening(float x, float tightening) {
							                    // Ensure x is in the range [0, 1]
							                    x = clamp(x, 0.0, 1.0);

							                    // Convert to [-1, 1] range for calculation
							                    float normalizedX = 2.0 * x - 1.0;

							                    // Calculate the base curve: normalizedX^2 gives 0 at x=0.5 and 1 at x=0 and x=1
							                    float baseCurve = normalizedX * normalizedX;

							                    // Apply tightening parameter to control the curve shape
							                    // Higher tightening values make the curve steeper near the edges
							                    float tightenedCurve = pow(baseCurve, 1.0 / max(0.01, tightening));

							                    // Invert to get 1 at x=0.5 and 0 at x=0 and x=1
							                    return 1.0 - tightenedCurve;
							                }

							                // Function to check if a point is on the border of a rectangle
							                bool isOnBorder(vec2 point, vec2 center, float width, float height, float borderWidth, float angle) {
							                    // Rotate point to align with face orientation
							                    vec2 rotatedPoint = rotate(point - center, -angle) + center;

							                    // Calculate rectangle boundaries
							                    float halfWidth = width / 2.0;
							                    float halfHeight = height / 2.0;
							                    float left = center.x - halfWidth;
							                    float right = center.x + halfWidth;
							                    float bottom = center.y - halfHeight;
							                    float top = center.y + halfHeight;

							                    // Check if point is near any of the four borders
							                    bool nearLeftBorder = rotatedPoint.x >= left && rotatedPoint.x <= left + borderWidth &&
							                                          rotatedPoint.y >= bottom && rotatedPoint.y <= top;

							                    bool nearRightBorder = rotatedPoint.x >= right - borderWidth && rotatedPoint.x <= right &&
							                                           rotatedPoint.y >= bottom && rotatedPoint.y <= top;

							                    bool nearBottomBorder = rotatedPoint.y >= bottom && rotatedPoint.y <= bottom + borderWidth &&
							                                            rotatedPoint.x >= left && rotatedPoint.x <= right;

							                    bool nearTopBorder = rotatedPoint.y >= top - borderWidth && rotatedPoint.y <= top &&
							                                         rotatedPoint.x >= left && rotatedPoint.x <= right;

							                    return nearLeftBorder || nearRightBorder || nearBottomBorder || nearTopBorder;
							                }

							                // Function to check if point is within a circle
							                bool isInCircle(vec2 point, vec2 center, float radius) {
							                    return distance(point, center) <= radius;
							                }

							                void main() {
							                    vec2 dc = vTextureCoord;
							                    vec2 imageSize = vSize;
							                    vec4 originalColor = texture2D(sTexture, vTextureCoord / vSize);

							                    // Check if the current pixel is outside the filter area for early exit
							                    if (dc.x < center.x - horizontalRadius ||
							                        dc.x > center.x + horizontalRadius ||
							                        dc.y < center.y - verticalRadius ||
							                        dc.y > center.y + verticalRadius) {
							                        gl_FragColor = originalColor;
							                        return;
							                    }

							                    // Rotate the point to align with the face angle if needed
							                    vec2 rotatedDc = rotate(dc - center, -angle) + center;

							                    // Normalized position within the filter area
							                    float normalizedX = (rotatedDc.x - center.x) / horizontalRadius;
							                    float linearNormalizedX = ((rotatedDc.x - center.x) / horizontalRadius) * 0.5 + 0.5;
							                    float normalizedY = (rotatedDc.y - center.y) / verticalRadius;
							                    float linearNormalizedY = ((rotatedDc.y - center.y) / verticalRadius) * 0.5 + 0.5;

							                    // Calculate intensity factors
							                    float xIntensity = belleCurveWithTightening(linearNormalizedX, 1.0);
							                    // 1.0 - pow(normalizedX, 2.0);
							                    float yIntensity = belleCurveWithTightening(linearNormalizedY, 1.0);
							                    float xyIntensity = xIntensity * yIntensity;

							                    // Maximum offset based on vertical radius
							                    float maxYOffset = verticalRadius * 0.05;

							                    // Apply the intensity directly (can be negative)
							                    vec2 offset = vec2(0.0, -1.0 * maxYOffset * xyIntensity * intensity);

							                    // Rotate the offset back to align with image orientation
							                    offset = rotate(offset, angle);

							                    // Calculate source position
							                    vec2 srcPos = dc + offset;

							                    // Check bounds and sample
							                    if (srcPos.x >= 0.0 && srcPos.x < imageSize.x && srcPos.y >= 0.0 && srcPos.y < imageSize.y) {
							                        gl_FragColor = texture2D(sTexture, srcPos / vSize);
							                    } else {
							                        gl_FragColor = originalColor;
							                    }
							                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Magnifies an elliptical area. ellipseRadiusLeft = a·b / sqrt((b·cosφ)² + (a·sinφ)²)
			// is the ellipse radius in the fragment's direction, with a = radius and b =
			// verticalRadius. φ is taken after rotating center and fragment by angle; rotation
			// keeps lengths, so cosφ and sinφ still form a unit pair. A fragment with distLeft ≤
			// that radius samples coords + boost·(rotated center − rotated fragment), split along
			// the angle's two axes; others keep their texel.
			case 7:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// boost = clamp(0.2 − t²/3, 0, 1)·intensity with t = distLeft /
					// ellipseRadiusLeft. It starts at 0.2·intensity at center and reaches 0 at t =
					// sqrt(0.6) ≈ 0.77, so the outer band out to the rim is left as is. Example
					// with angle 0, intensity 1 and a fragment 50 from center in a 100 ellipse: t
					// = 0.5 and boost ≈ 0.117. The fragment reads the texel ≈ 5.8 closer to
					// center, which enlarges the middle.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							            precision highp float;
							                #define M_PI 3.1415926535897932384626433832795
							                #define M_PI_2 1.57079632679
							                #define M_PI_4 0.78539816339

							                uniform sampler2D sTexture;
							                varying vec2 vTextureCoord;
							                uniform vec2 center;
							                uniform float radius;
							                uniform float verticalRadius;
							                uniform float angle;
							                uniform float intensity;
							                uniform vec2 vSize;

							                float distribFunc2(float x) {
							                    return pow(x, 3.0) / 3.0;
							                }

							                float distribFunc3(float x) {
							                    return pow(x, 2.0) / 3.0;
							                }

							                void main() {
							                    vec2 coords = vTextureCoord;
							                    vec2 uv = vTextureCoord;

							                    float x = coords.x;
							                    float y = coords.y;

							                    float distLeft = distance(center, vec2(x, y));

							                    float a = radius;
							                    float b = verticalRadius;
							                    vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));
							                    vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));
							                    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;
							                    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;
							                    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));
							                    float k = 0.2;

							                    if (distLeft <= ellipseRadiusLeft)  {
							                        float normalisedDistance = k - distribFunc3(distLeft / ellipseRadiusLeft);
							                        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;
							                        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;
							                        float boostX = clamp(k - distribFunc3(distLeft / ellipseRadiusLeft), 0.0, 1.0) * intensity;
							                        float boostY = clamp(k - distribFunc3(distLeft / ellipseRadiusLeft), 0.0, 1.0) * intensity;
							                        vec2 biasX = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostX * normalizedXScalar;
							                        vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalizedYScalar;

							//                        float boostHeight = pow(distLeft / ellipseRadiusLeft, 1.0 / 2.0) * intensity;
							//                        vec2 biasHeight = vec2(sin(angle), cos(angle)) * boostHeight * normalisedDistance * normalizedYScalar;

							                        vec2 res = biasX + biasY;

							                        vec2 resPosition = vec2(coords.xy) + res;
							                        vec4 pixel = texture2D(sTexture, resPosition / vSize);

							                        gl_FragColor = pixel;

							                        return;
							                    }

							                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Carries the same fragment logic as case 6: the unrotated rectangle exit, the 1 − n²
			// weights on both rotated axes, and the 0.05·verticalRadius peak shift all behave
			// identically. A change made to one of the two branches is not picked up by the other.
			case 8:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// Example: horizontalRadius = verticalRadius = 100, fragment at 50 along both
					// rotated axes. Each weight is 1 − 0.5² = 0.75, and their product is 0.5625.
					// The shift is 5 × 0.5625 × intensity ≈ 2.8·intensity toward −y before
					// rotation back. On the rectangle border one weight is 0, so the edge is
					// seamless.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							                precision highp float;
							                #define M_PI 3.1415926535897932384626433832795
							                #define M_PI_2 1.57079632679
							                #define M_PI_4 0.78539816339

							                uniform sampler2D sTexture;
							                varying vec2 vTextureCoord;
							                uniform vec2 center;
							                uniform float horizontalRadius;
							                uniform float verticalRadius;
							                uniform float angle;
							                uniform float intensity;
							                uniform vec2 vSize;

							                vec2 rotate(vec2 point, float angle) {
							                    return vec2(point.x * cos(angle) + point.y * sin(angle), -point.x * sin(angle) + point.y * cos(angle));
							                }

							                float parabola(float x) {
							                    return 4.0 * x * (1.0 - x);
							                }

							                // Smooth cubic easing function
							                float smoothCubic(float x) {
							                    return x * x * (3.0 - 2.0 * x);
							                }

							                // Belle curve function with tightening parameter
							                // Input x should be in [0, 1] range, returns values in [0, 1] range
							                // Returns 1 at x = 0.5 and 0 at x = 0 and x = 1
							                float belleCurveWithTightening(float x, float tightening) {
							                    // Ensure x is in the range [0, 1]
							                    x = clamp(x, 0.0, 1.0);

							                    // Convert to [-1, 1] range for calculation
							                    float normalizedX = 2.0 * x - 1.0;

							                    // Calculate the base curve: normalizedX^2 gives 0 at x=0.5 and 1 at x=0 and x=1
							                    float baseCurve = normalizedX * normalizedX;

							                    // Apply tightening parameter to control the curve shape
							                    // Higher tightening values make the curve steeper near the edges
							                    float tightenedCurve = pow(baseCurve, 1.0 / max(0.01, tightening));

							                    // Invert to get 1 at x=0.5 and 0 at x=0 and x=1
							                    return 1.0 - tightenedCurve;
							                }

							                // Function to check if a point is on the border of a rectangle
							                bool isOnBorder(vec2 point, vec2 center, float width, float height, float borderWidth, float angle) {
							                    // Rotate point to align with face orientation
							                    vec2 rotatedPoint = rotate(point - center, -angle) + center;

							                    // Calculate rectangle boundaries
							                    float halfWidth = width / 2.0;
							                    float halfHeight = height / 2.0;
							                    float left = center.x - halfWidth;
							                    float right = center.x + halfWidth;
							                    float bottom = center.y - halfHeight;
							                    float top = center.y + halfHeight;

							                    // Check if point is near any of the four borders
							                    bool nearLeftBorder = rotatedPoint.x >= left && rotatedPoint.x <= left + borderWidth &&
							                                          rotatedPoint.y >= bottom && rotatedPoint.y <= top;

							                    bool nearRightBorder = rotatedPoint.x >= right - borderWidth && rotatedPoint.x <= right &&
							                                           rotatedPoint.y >= bottom && rotatedPoint.y <= top;

							                    bool nearBottomBorder = rotatedPoint.y >= bottom && rotatedPoint.y <= bottom + borderWidth &&
							                                            rotatedPoint.x >= left && rotatedPoint.x <= right;

							                    bool nearTopBorder = rotatedPoint.y >= top - borderWidth && rotatedPoint.y <= top &&
							                                         rotatedPoint.x >= left && rotatedPoint.x <= right;

							                    return nearLeftBorder || nearRightBorder || nearBottomBorder || nearTopBorder;
							                }

							                // Function to check if point is within a circle
							                bool isInCircle(vec2 point, vec2 center, float radius) {
							                    return distance(point, center) <= radius;
							                }

							                void main() {
							                    vec2 dc = vTextureCoord;
							                    vec2 imageSize = vSize;
							                    vec4 originalColor = texture2D(sTexture, vTextureCoord / vSize);

							                    // Check if the current pixel is outside the filter area for early exit
							                    if (dc.x < center.x - horizontalRadius ||
							                        dc.x > center.x + horizontalRadius ||
							                        dc.y < center.y - verticalRadius ||
							                        dc.y > center.y + verticalRadius) {
							                        gl_FragColor = originalColor;
							                        return;
							                    }

							                    // Rotate the point to align with the face angle if needed
							                    vec2 rotatedDc = rotate(dc - center, -angle) + center;

							                    // Normalized position within the filter area
							                    float normalizedX = (rotatedDc.x - center.x) / horizontalRadius;
							                    float linearNormalizedX = ((rotatedDc.x - center.x) / horizontalRadius) * 0.5 + 0.5;
							                    float normalizedY = (rotatedDc.y - center.y) / verticalRadius;
							                    float linearNormalizedY = ((rotatedDc.y - center.y) / verticalRadius) * 0.5 + 0.5;

							                    // Calculate intensity factors
							                    float xIntensity = belleCurveWithTightening(linearNormalizedX, 1.0);
							                    // 1.0 - pow(normalizedX, 2.0);
							                    float yIntensity = belleCurveWithTightening(linearNormalizedY, 1.0);
							                    float xyIntensity = xIntensity * yIntensity;

							                    // Maximum offset based on vertical radius
							                    float maxYOffset = verticalRadius * 0.05;

							                    // Apply the intensity directly (can be negative)
							                    vec2 offset = vec2(0.0, -1.0 * maxYOffset * xyIntensity * intensity);

							                    // Rotate the offset back to align with image orientation
							                    offset = rotate(offset, angle);

							                    // Calculate source position
							                    vec2 srcPos = dc + offset;

							                    // Check bounds and sample
							                    if (srcPos.x >= 0.0 && srcPos.x < imageSize.x && srcPos.y >= 0.0 && srcPos.y < imageSize.y) {
							                        gl_FragColor = texture2D(sTexture, srcPos / vSize);
							                    } else {
							                        gl_FragColor = originalColor;
							                    }
							                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Pushes a ring inside a rotated ellipse along the radial direction. ellipseMask uses
			// q = (x/hr)² + (y/vr)² in rotated axes. The mask is 0 for q ≤ 0.3, rises linearly to
			// 1 at q = 0.7, falls linearly to 0 at q = 1, and stays 0 beyond. So the core and the
			// rim stay put, and the strongest move lies on the q = 0.7 contour. The box test uses
			// the same rotated fragment as the mask.
			case 9:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// The shift is normalizedDirection·(0.03·hr, 0.03·vr)·mask·intensity, rotated
					// back by angle and added. For positive intensity the fragment therefore reads
					// a texel farther from center. At center the direction falls back to (0, 0),
					// so no division by zero occurs. Example: hr = vr = 100, fragment 70 right of
					// center. q = 0.49, mask = 0.19/0.4 = 0.475, and the shift is 0.475 × 3 ×
					// intensity ≈ 1.43·intensity.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							                precision highp float;
							                #define M_PI 3.1415926535897932384626433832795
							                #define M_PI_2 1.57079632679
							                #define M_PI_4 0.78539816339

							                uniform sampler2D sTexture;
							                varying vec2 vTextureCoord;
							                uniform vec2 center;
							                uniform float horizontalRadius;
							                uniform float verticalRadius;
							                uniform float angle;
							                uniform float intensity;
							                uniform vec2 vSize;

							                vec2 rotate(vec2 point, float angle) {
							                    return vec2(
							                        point.x * cos(angle) + point.y * sin(angle),
							                        -point.x * sin(angle) + point.y * cos(angle)
							                    );
							                }

							                float ellipseMask(vec2 point, vec2 center, float horizontalRadius, float verticalRadius,
							                                 float outerSmoothingFactor, float innerSmoothingFactor, float angle) {
							                    // Translate point to origin
							                    vec2 translated = point - center;

							                    // Rotate to align with ellipse orientation
							                    vec2 rotated = rotate(translated, -angle);

							                    // Calculate normalized distance from center
							                    float x = rotated.x / horizontalRadius;
							                    float y = rotated.y / verticalRadius;

							                    // Calculate ellipse equation: (x/a)\u00b2 + (y/b)\u00b2 <= 1
							                    float ellipseEq = (x * x) + (y * y);

							                    float mask = 1.0;

							                    // Outer edge smoothing
							                    if (ellipseEq <= outerSmoothingFactor) {
							                        mask = max(0.0, ((ellipseEq - innerSmoothingFactor) / (outerSmoothingFactor - innerSmoothingFactor)));
							                    }
							                    else if (ellipseEq > outerSmoothingFactor && ellipseEq <= 1.0) {
							                        mask = 1.0 - ((ellipseEq - outerSmoothingFactor) / (1.0 - outerSmoothingFactor));
							                    }
							                    else {
							                        mask = 0.0;
							                    }

							                    return mask;
							                }

							                // Check if a point is within image bounds
							                bool isInBounds(vec2 pos, vec2 imageSize) {
							                    return pos.x >= 0.0 && pos.x < imageSize.x &&
							                           pos.y >= 0.0 && pos.y < imageSize.y;
							                }

							                void main() {
							                    vec2 coords = vTextureCoord;
							                    float xFactor = 0.03;
							                    float yFactor = 0.03;
							                    float outerSmoothingFactor = 0.7;
							                    float innerSmoothingFactor = 0.3;

							                    // Rotate the point to align with the face orientation
							                    vec2 rotatedCoords = rotate(coords - center, -angle) + center;

							                    // Early exit if the current pixel is outside the filter area
							                    if (rotatedCoords.x < center.x - horizontalRadius ||
							                        rotatedCoords.x > center.x + horizontalRadius ||
							                        rotatedCoords.y < center.y - verticalRadius ||
							                        rotatedCoords.y > center.y + verticalRadius) {

							                        gl_FragColor = texture2D(sTexture, coords / vSize);
							                        return;
							                    }

							                    // Calculate mask using the original coords but with proper angle consideration
							                    float mask = ellipseMask(coords, center, horizontalRadius, verticalRadius,
							                                             outerSmoothingFactor, innerSmoothingFactor, angle);

							                    // If completely outside the mask area, return original pixel
							                    if (mask <= 0.0) {
							                        gl_FragColor = texture2D(sTexture, coords / vSize);
							                        return;
							                    }

							                    // Calculate displacement in rotated space
							                    vec2 rotatedPos = rotatedCoords - center;
							                    float distanceToCenter = length(rotatedPos);

							                    // Normalize only if the distance is not zero
							                    vec2 normalizedDirection = distanceToCenter > 0.0 ? rotatedPos / distanceToCenter : vec2(0.0, 0.0);

							                    // Scale displacement based on radius
							                    float maxXOffset = xFactor * horizontalRadius;
							                    float maxYOffset = yFactor * verticalRadius;
							                    vec2 shiftVector = normalizedDirection * vec2(maxXOffset, maxYOffset);

							                    // Apply intensity and mask
							                    vec2 rotatedDisplacement = mask * intensity * shiftVector;

							                    // Rotate the displacement back to original space
							                    vec2 displacement = rotate(rotatedDisplacement, angle);

							                    // Calculate source position
							                    vec2 srcPos = coords + displacement;

							                    gl_FragColor = texture2D(sTexture, srcPos / vSize);
							                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Reshapes a rectangle of full width radius and full height verticalRadius, rotated
			// about center by angle through rotatePoint. Intensity 0, or a fragment outside the
			// box, returns the original texel. Inside, the x shift is
			// 0.2·intensity·width·curveX·curveY, moving the sample toward center (xSign is −1
			// right of center). The y shift is 0.25·verticalDist⁴ in vSize units, regardless of
			// intensity. The sum is applied in rotated space and turned back by −angle before
			// sampling.
			case 10:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				// rotatePoint turns p − center by the standard (x·c − y·s, x·s + y·c) form and
				// adds center back. Calling it first with angle and then with −angle returns the
				// displaced point to image orientation about the same pivot.
				try {
					// curveX = cos(π·(|dx|/halfWidth − 0.5))⁴ is 1 halfway between center and the
					// side edge, and 0 at center and at the edge; curveY = 1 − (|dy|/halfHeight)⁴.
					// Example: radius 200, verticalRadius 100, fragment 50 right of center on the
					// center row. Then curveX = 1, curveY = 1, and the x shift is −40·intensity.
					// verticalDist is 0.5, so yShift = 0.25 × 0.0625 ≈ 0.016. verticalDist is 0 on
					// the center.y − halfHeight edge and 1 on the opposite edge, where yShift
					// reaches 0.25.
					program = new ShaderProgram("""
							attribute highp vec4 aPosition;
							uniform mat4 uMvp;
							attribute highp vec4 aTextureCoord;
							varying highp vec2 vTextureCoord;
							void main() {
							gl_Position = uMvp * aPosition;
							vTextureCoord = aTextureCoord.xy;}
							""",
							"""

							                precision highp float;
							                #define M_PI 3.1415926535897932384626433832795
							                #define M_PI_2 1.57079632679
							                #define M_PI_4 0.78539816339

							                uniform sampler2D sTexture;
							                varying vec2 vTextureCoord;
							                uniform vec2 center;
							                uniform float radius;
							                uniform float verticalRadius;
							                uniform float angle;
							                uniform float intensity;
							                uniform vec2 vSize;

							                float distribFunc2(float x) {
							                    return pow(x, 3.0) / 3.0;
							                }

							                vec2 rotatePoint(vec2 center, float angle, vec2 point) {
							                    float s = sin(angle);
							                    float c = cos(angle);

							                    // Translate point to origin
							                    vec2 p = point - center;

							                    // Rotate point
							                    vec2 rotated = vec2(p.x * c - p.y * s,
							                                            p.x * s + p.y * c);

							                    // Translate point back
							                    return rotated + center;
							                }

							                vec2 rotate(vec2 point, float angle) {
							                    return vec2(
							                        point.x * cos(angle) + point.y * sin(angle),
							                        -point.x * sin(angle) + point.y * cos(angle)
							                    );
							                }

							                void main() {
							                    vec2 coords = vTextureCoord;
							                    vec2 d = vTextureCoord;
							                    float scale = intensity;

							                    vec2 rotatedCoords = rotatePoint(center, angle, coords);

							                    float width = radius;
							                    float height = verticalRadius;

							                    if (rotatedCoords.x < (center.x - width / 2.0) || rotatedCoords.x > (center.x + width / 2.0) ||
							                        rotatedCoords.y < (center.y - height / 2.0) || rotatedCoords.y > (center.y + height / 2.0) ||
							                        scale == 0.0) {

							                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);

							                        return;
							                    }

							                    float halfHeight = height / 2.0;
							                    float halfWidth = width / 2.0;
							                    float dist = abs(rotatedCoords.y - center.y) / halfHeight;
							                    float verticalDist = abs(rotatedCoords.y - (center.y - halfHeight)) / height;

							                    float curveX = pow(cos(M_PI * ((abs(rotatedCoords.x - center.x) / halfWidth) - 0.5)), 4.0);
							                    float curveY = 1.0 - pow(dist, 4.0);
							                    float yShift = 0.25 * pow(verticalDist, 4.0); // shift up bottom parts
							                    float xSign = rotatedCoords.x > center.x ? -1.0 : 1.0;

							                    vec2 displacement = vec2(0.0, 0.0) + //-0.2 * scale * height * curveX * curveY) +
							                    vec2(0.2 * scale * xSign * width * curveX * curveY, 0.0) +
							                    vec2(0.0, yShift);

							                    vec2 transformedCoords = rotatedCoords + displacement;

							                    vec2 finalCoords = rotatePoint(center, -angle, transformedCoords);

							                    vec4 pixel = texture2D(sTexture, finalCoords / vSize);

							                    gl_FragColor = pixel;
							                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Lifts the middle of a rotated box along its y axis using two bell weights. bellCurve
			// returns exp(k·t²/(1 − t²)) for t = (x − c)/w, which is 1 at t = 0 and drops fast
			// toward |t| = 0.5. Since w is twice each radius, |t| = 0.5 is the box edge. The move
			// applies only inside the box and only when the source lies in [0, vSize); otherwise
			// the original texel is used.
			case 11:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// Shift = (0, exp(−12·tx²/(1 − tx²)) · exp(−20·ty²/(1 − ty²)) ·
					// 0.05·verticalRadius·intensity), rotated back by angle and added. Example
					// with verticalRadius 100: at center both weights are 1, giving a shift of
					// 5·intensity along +y. Halfway to the side edge (tx = 0.25) the x weight is
					// exp(−0.8) ≈ 0.45. At the box edge (ty = 0.5) the y weight is exp(−6.67) ≈
					// 0.001, so the shift has nearly vanished before the cut-off.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							                precision highp float;
							                #define M_PI 3.1415926535897932384626433832795
							                #define M_PI_2 1.57079632679
							                #define M_PI_4 0.78539816339

							                uniform sampler2D sTexture;
							                varying vec2 vTextureCoord;
							                uniform vec2 center;
							                uniform float horizontalRadius;
							                uniform float verticalRadius;
							                uniform float angle;
							                uniform float intensity;
							                uniform vec2 vSize;

							                vec2 rotate(vec2 point, float angle) {
							                    return vec2(
							                        point.x * cos(angle) + point.y * sin(angle),
							                        -point.x * sin(angle) + point.y * cos(angle)
							                    );
							                }

							                // Smooth cubic easing function for transitions
							                float smoothCubic(float x) {
							                    return x * x * (3.0 - 2.0 * x);
							                }

							                // Smoother step function for very gradual transitions
							                float smootherStep(float edge0, float edge1, float x) {
							                    float t = clamp((x - edge0) / (edge1 - edge0), 0.0, 1.0);
							                    return t * t * t * (t * (t * 6.0 - 15.0) + 10.0);
							                }

							                // Bell curve function for smooth intensity distribution
							                // Less intensity - sharper peak
							                float bellCurve(float x, float center, float width, float intensity) {
							                    float t = (x - center) / width;
							                    float numerator = intensity * t * t;
							                    float denominator = 1.0 - t * t;
							                    return exp(numerator / denominator);
							                }

							                float parabola(float x, float center, float width) {
							                    float t = (x - center) / width;
							                    return t * t;
							                }

							                float easeInCubic(float x) {
							                    return x * x * x;
							                }

							                // Check if a point is within image bounds
							                bool isInBounds(vec2 pos, vec2 imageSize) {
							                    return pos.x >= 0.0 && pos.x < imageSize.x &&
							                        pos.y >= 0.0 && pos.y < imageSize.y;
							                }

							                void main() {
							                    vec2 sourceCoord = vTextureCoord;
							                    vec2 dc = vTextureCoord;
							                    vec2 imageSize = vSize;

							                    // Rotate coordinates to align with face orientation
							                    vec2 rotatedDc = rotate(dc - center, -angle) + center;

							                    // Linear value (0 at top - 1 at bottom)
							                    float verticalIntensity = bellCurve(rotatedDc.y, center.y, verticalRadius * 2.0, -20.0);

							                    // Belle curve for moving pixels up at center
							                    float moveUpMaxDisplacement = verticalRadius * 0.05; // 5% of verticalRadius radius
							                    float moveUpIntensity = bellCurve(rotatedDc.x, center.x, horizontalRadius * 2.0, -12.0);
							                    float upDisplacement = moveUpIntensity * moveUpMaxDisplacement * verticalIntensity * intensity;

							                    // Create displacement in rotated space
							                    vec2 displacement = vec2(0.0, upDisplacement);

							                    // Rotate displacement back to image space
							                    displacement = rotate(displacement, angle);

							                    vec2 srcPos = dc + displacement;

							                    // Check boundaries in rotated space
							                    if (rotatedDc.x < center.x + horizontalRadius &&
							                        rotatedDc.x > center.x - horizontalRadius &&
							                        rotatedDc.y < center.y + verticalRadius &&
							                        rotatedDc.y > center.y - verticalRadius)
							                    {
							                        // Ensure we stay within image bounds
							                        if (isInBounds(srcPos, imageSize)) {
							                            gl_FragColor = texture2D(sTexture, srcPos / vSize);
							                            return;
							                        }
							                    }

							                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Uses the same polar ellipse test as case 7, but boost = (0.333 − t³/3)·intensity
			// without clamping. It stays positive almost to the rim and is about 0 at t = 1. The
			// fragment reads coords + boost·(rotated center − rotated fragment), split over the
			// angle's two axes. With positive intensity that pulls the sample toward center and
			// enlarges the area.
			case 12:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// Example: angle 0, intensity 1, ellipseRadiusLeft 100. A fragment 50 from
					// center has t = 0.5 and t³/3 ≈ 0.042, so boost ≈ 0.291 and it reads the texel
					// ≈ 14.6 closer to center. At 90 from center t³/3 = 0.243 and boost ≈ 0.09, a
					// move of 8.1. At t = 1 the term is 0.333 − 0.3333, about −0.0003, so the rim
					// shift is negligible.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							            precision highp float;
							                #define M_PI 3.1415926535897932384626433832795
							                #define M_PI_2 1.57079632679
							                #define M_PI_4 0.78539816339

							                uniform sampler2D sTexture;
							                varying vec2 vTextureCoord;
							                uniform vec2 center;
							                uniform float radius;
							                uniform float verticalRadius;
							                uniform float angle;
							                uniform float intensity;
							                uniform vec2 vSize;

							                float distribFunc2(float x) {
							                    return pow(x, 3.0) / 3.0;
							                }

							                void main() {
							                    vec2 coords = vTextureCoord;
							                    vec2 uv = vTextureCoord;

							                    float x = coords.x;
							                    float y = coords.y;

							                    float distLeft = distance(center, vec2(x, y));

							                    float a = radius;
							                    float b = verticalRadius;
							                    vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));
							                    vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));
							                    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;
							                    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;
							                    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));

							                    if (distLeft <= ellipseRadiusLeft)  {
							                        float normalisedDistance = 0.1 + distribFunc2(distLeft / ellipseRadiusLeft);
							                        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;
							                        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;
							                        float boostX = (0.333 - distribFunc2(distLeft / ellipseRadiusLeft)) * intensity;
							                        float boostY = (0.333 - distribFunc2(distLeft / ellipseRadiusLeft)) * intensity;
							                        vec2 biasX = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostX * normalizedXScalar;
							                        vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalizedYScalar;

							//                        float boostHeight = pow(distLeft / ellipseRadiusLeft, 1.0 / 2.0) * intensity;
							//                        vec2 biasHeight = vec2(sin(angle), cos(angle)) * boostHeight * normalisedDistance * normalizedYScalar;

							                        vec2 res = biasX + biasY;

							                        vec2 resPosition = vec2(coords.xy) + res;
							                        vec4 pixel = texture2D(sTexture, resPosition / vSize);

							                        gl_FragColor = pixel;

							                        return;
							                    }

							                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// A variant of the case 1 narrowing, anchored on lipsCenterO, with its own constants.
			// The anchor sits radius (not 0.8·radius) past the point along rotated +y, distances
			// are divided by 2.5·radius, and both axes shift. newXPower uses xPower 1.3 and
			// newYPower uses 1.0, each capped at 1. The maximum shift is 0.15·radius, scaled by an
			// extra 1.4. The region and fade match case 1: dist ≤ 1.3 is inside, and smoothFactor
			// falls from 1 at 0.7 to 0 at 1.3.
			case 13:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				// Both factors use vDist = (maxY + radius) − d.y divided by the extended radius.
				// They grow with distance in −y from the line radius past the anchor, and are 0
				// where d.y lies beyond that line.
				try {
					// Example: radius 100 (extended 250), fragment 150 right of the anchor on its
					// row. dist = 0.6, and the ease term ((0.6 − 0.25)/0.75)² ≈ 0.218. vDist = 100
					// gives factor 0.4, so newXPower ≈ 0.218 × 1.3 × 0.4 ≈ 0.113. Then skewX ≈
					// 0.113 × 1.4 × 15 × intensity ≈ 2.4·intensity along the unit vector.
					// newYPower ≈ 0.087, but unit.y is 0 on this row, so y does not move.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							                precision highp float;
							                #define M_PI 3.1415926535897932384626433832795
							                #define M_PI_2 1.57079632679
							                #define M_PI_4 0.78539816339

							                uniform sampler2D sTexture;
							                varying vec2 vTextureCoord;
							//                uniform vec2 center;
							                uniform vec2 lipsCenterO;
							                uniform float radius;
							//                uniform float verticalRadius;
							                uniform float angle;
							                uniform float intensity;
							                uniform vec2 vSize;

							                float distribFunc2(float x) {
							                    return pow(x, 3.0) / 3.0;
							                }

							                vec2 rotate(vec2 point, float angle) {
							                    return vec2(
							                        point.x * cos(angle) + point.y * sin(angle),
							                        -point.x * sin(angle) + point.y * cos(angle)
							                    );
							                }

							                void main() {
							                    vec2 sourceCoord = vTextureCoord;
							                    vec2 d = vTextureCoord;

							                    d = rotate(d, -angle);
							                    vec2 lipsCenter = rotate(lipsCenterO, -angle);

							                    float faceRadiusExtended = radius * 2.5;
							                    float maxY = lipsCenter.y + radius * 1.0;
							                    lipsCenter = vec2(lipsCenter.x, maxY);

							                    float dist = distance(d, lipsCenter) / faceRadiusExtended;

							                    float xPower = 1.3;
							                    float yPower = 1.0;

							                    float xFactor = 0.0;
							                    float yFactor = 0.0;
							                    float vDist = (maxY + radius) - d.y;
							                    if (vDist >= 0.0) {
							                        xFactor = (vDist / faceRadiusExtended);
							                        yFactor = (vDist / faceRadiusExtended);
							                    }

							                    // ease in for lips to stay without changes
							                    float lipsShift = 0.25;
							                    float newXPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * xPower * xFactor);
							                    float newYPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * yPower * yFactor);

							                    float circExtension = 0.3;

							                    if (dist <= 1.0 + circExtension) {
							                        float smoothFactor = 1.0;
							                        if (dist > 0.7) {
							                            smoothFactor -= pow((dist - 0.7) / (circExtension + 0.3), 0.5);
							                        }

							                        float maxShift = radius * 0.15;
							                        float skewX = newXPower * intensity * 1.4 * maxShift * smoothFactor;
							                        float skewY = newYPower * intensity * 1.4 * maxShift * smoothFactor;

							                        // Shift towards lips
							                        vec2 vector = vec2(d.x - lipsCenter.x, d.y - lipsCenter.y);
							                        float length = sqrt(vector.x * vector.x + vector.y * vector.y);
							                        vec2 unitVector = vec2(vector.x / length, vector.y / length);

							                        vec2 newPosition = vec2(d.x + unitVector.x * skewX, d.y + unitVector.y * skewY);
							                        newPosition = rotate(newPosition, angle);

							                        vec4 pixel = texture2D(sTexture, newPosition / vSize);

							                        gl_FragColor = pixel;
							                        return;
							                    }

							                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Same lipsCenterO narrowing as case 13, but with case 1's geometry: anchor 0.8·radius
			// past the point, distances over 2·radius, and no 1.4 factor. y is weighted by yPower
			// 0.25 against xPower 1.0. Both axes move along the unit vector from the anchor, so
			// content is drawn toward the anchor vertically at a quarter of the horizontal
			// strength.
			case 14:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// Example: radius 100, fragment at offset (60, −80) from the anchor. dist =
					// 100/200 = 0.5 and the ease term is (0.25/0.75)² ≈ 0.111. vDist = 180 gives
					// factor 0.9, so newXPower ≈ 0.1 and newYPower ≈ 0.025. With maxShift 15,
					// skewX ≈ 1.5 and skewY ≈ 0.375 times intensity. Along the unit vector (0.6,
					// −0.8) the sample shifts by (0.9, −0.3)·intensity.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							                precision highp float;
							                #define M_PI 3.1415926535897932384626433832795
							                #define M_PI_2 1.57079632679
							                #define M_PI_4 0.78539816339

							                uniform sampler2D sTexture;
							                varying vec2 vTextureCoord;
							//                uniform vec2 center;
							                uniform vec2 lipsCenterO;
							                uniform float radius;
							//                uniform float verticalRadius;
							                uniform float angle;
							                uniform float intensity;
							                uniform vec2 vSize;

							                float distribFunc2(float x) {
							                    return pow(x, 3.0) / 3.0;
							                }

							                vec2 rotate(vec2 point, float angle) {
							                    return vec2(
							                        point.x * cos(angle) + point.y * sin(angle),
							                        -point.x * sin(angle) + point.y * cos(angle)
							                    );
							                }

							                void main() {
							                    vec2 sourceCoord = vTextureCoord;
							                    vec2 d = vTextureCoord;

							                    d = rotate(d, -angle);
							                    vec2 lipsCenter = rotate(lipsCenterO, -angle);

							                    float faceRadiusExtended = radius * 2.0;
							                    float maxY = lipsCenter.y + radius * 0.8;
							                    lipsCenter = vec2(lipsCenter.x, maxY);

							                    float dist = distance(d, lipsCenter) / faceRadiusExtended;

							                    float xPower = 1.0;
							                    float yPower = 0.25;

							                    float xFactor = 0.0;
							                    float yFactor = 0.0;
							                    float vDist = (maxY + radius) - d.y;
							                    if (vDist >= 0.0) {
							                        xFactor = (vDist / faceRadiusExtended);
							                        yFactor = (vDist / faceRadiusExtended);
							                    }

							                    // ease in for lips to stay without changes
							                    float lipsShift = 0.25;
							                    float newXPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * xPower * xFactor);
							                    float newYPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * yPower * yFactor);

							                    float circExtension = 0.3;

							                    if (dist <= 1.0 + circExtension) {
							                        float smoothFactor = 1.0;
							                        if (dist > 0.7) {
							                            smoothFactor -= pow((dist - 0.7) / (circExtension + 0.3), 0.5);
							                        }

							                        float maxShift = radius * 0.15;
							                        float skewX = newXPower * intensity * maxShift * smoothFactor;
							                        float skewY = newYPower * intensity * maxShift * smoothFactor;

							                        // Shift towards lips
							                        vec2 vector = vec2(d.x - lipsCenter.x, d.y - lipsCenter.y);
							                        float length = sqrt(vector.x * vector.x + vector.y * vector.y);
							                        vec2 unitVector = vec2(vector.x / length, vector.y / length);

							                        vec2 newPosition = vec2(d.x + unitVector.x * skewX, d.y + unitVector.y * skewY);
							                        newPosition = rotate(newPosition, angle);

							                        vec4 pixel = texture2D(sTexture, newPosition / vSize);

							                        gl_FragColor = pixel;
							                        return;
							                    }

							                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Same as case 14 except that xPower is 0, so newXPower and skewX are 0 and only y
			// moves: the fragment reads d.y + unit.y·skewY with yPower 1.0. Fragments to the side
			// of the anchor on its own row therefore stay unchanged even inside the region,
			// because unit.y is 0 there.
			case 15:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// Example: radius 100, fragment at offset (60, −80) from the anchor. dist =
					// 0.5, the ease term ≈ 0.111, and vDist = 180 gives factor 0.9, so newYPower ≈
					// 0.1 and skewY ≈ 1.5·intensity. The sample moves by unit.y·skewY = −0.8 × 1.5
					// ≈ −1.2·intensity in rotated y. Where d.y exceeds maxY + radius the factor is
					// 0 and nothing moves.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							                precision highp float;
							                #define M_PI 3.1415926535897932384626433832795
							                #define M_PI_2 1.57079632679
							                #define M_PI_4 0.78539816339

							                uniform sampler2D sTexture;
							                varying vec2 vTextureCoord;
							//                uniform vec2 center;
							                uniform vec2 lipsCenterO;
							                uniform float radius;
							//                uniform float verticalRadius;
							                uniform float angle;
							                uniform float intensity;
							                uniform vec2 vSize;

							                float distribFunc2(float x) {
							                    return pow(x, 3.0) / 3.0;
							                }

							                vec2 rotate(vec2 point, float angle) {
							                    return vec2(
							                        point.x * cos(angle) + point.y * sin(angle),
							                        -point.x * sin(angle) + point.y * cos(angle)
							                    );
							                }

							                void main() {
							                    vec2 sourceCoord = vTextureCoord;
							                    vec2 d = vTextureCoord;

							                    d = rotate(d, -angle);
							                    vec2 lipsCenter = rotate(lipsCenterO, -angle);

							                    float faceRadiusExtended = radius * 2.0;
							                    float maxY = lipsCenter.y + radius * 0.8;
							                    lipsCenter = vec2(lipsCenter.x, maxY);

							                    float dist = distance(d, lipsCenter) / faceRadiusExtended;

							                    float xPower = 0.0;
							                    float yPower = 1.0;

							                    float xFactor = 0.0;
							                    float yFactor = 0.0;
							                    float vDist = (maxY + radius) - d.y;
							                    if (vDist >= 0.0) {
							                        xFactor = (vDist / faceRadiusExtended);
							                        yFactor = (vDist / faceRadiusExtended);
							                    }

							                    // ease in for lips to stay without changes
							                    float lipsShift = 0.25;
							                    float newXPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * xPower * xFactor);
							                    float newYPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * yPower * yFactor);

							                    float circExtension = 0.3;

							                    if (dist <= 1.0 + circExtension) {
							                        float smoothFactor = 1.0;
							                        if (dist > 0.7) {
							                            smoothFactor -= pow((dist - 0.7) / (circExtension + 0.3), 0.5);
							                        }

							                        float maxShift = radius * 0.15;
							                        float skewX = newXPower * intensity * maxShift * smoothFactor;
							                        float skewY = newYPower * intensity * maxShift * smoothFactor;

							                        // Shift towards lips
							                        vec2 vector = vec2(d.x - lipsCenter.x, d.y - lipsCenter.y);
							                        float length = sqrt(vector.x * vector.x + vector.y * vector.y);
							                        vec2 unitVector = vec2(vector.x / length, vector.y / length);

							                        vec2 newPosition = vec2(d.x + unitVector.x * skewX, d.y + unitVector.y * skewY);
							                        newPosition = rotate(newPosition, angle);

							                        vec4 pixel = texture2D(sTexture, newPosition / vSize);

							                        gl_FragColor = pixel;
							                        return;
							                    }

							                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Shares its fragment logic with case 10: a rotated rectangle of full size radius ×
			// verticalRadius, an x pull toward center weighted by curveX·curveY and scaled by
			// 0.2·intensity·width, and the intensity-independent yShift. Only the vertex source's
			// layout differs. Edits to one branch are not shared with the other.
			case 16:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// Example: radius 100, verticalRadius 200, fragment 25 left of center and +50
					// in rotated y. curveX = cos(π(0.5 − 0.5))⁴ = 1, dist = 0.5 so curveY = 1 −
					// 0.0625 = 0.9375, and xSign is +1. The x shift is 0.2 × 100 ×
					// 0.9375·intensity ≈ 18.75·intensity. verticalDist = 150/200 = 0.75, which
					// gives yShift ≈ 0.25 × 0.316 ≈ 0.079.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							                precision highp float;
							                #define M_PI 3.1415926535897932384626433832795
							                #define M_PI_2 1.57079632679
							                #define M_PI_4 0.78539816339

							                uniform sampler2D sTexture;
							                varying vec2 vTextureCoord;
							                uniform vec2 center;
							                uniform float radius;
							                uniform float verticalRadius;
							                uniform float angle;
							                uniform float intensity;
							                uniform vec2 vSize;

							                float distribFunc2(float x) {
							                    return pow(x, 3.0) / 3.0;
							                }

							                vec2 rotatePoint(vec2 center, float angle, vec2 point) {
							                    float s = sin(angle);
							                    float c = cos(angle);

							                    // Translate point to origin
							                    vec2 p = point - center;

							                    // Rotate point
							                    vec2 rotated = vec2(p.x * c - p.y * s,
							                                            p.x * s + p.y * c);

							                    // Translate point back
							                    return rotated + center;
							                }

							                vec2 rotate(vec2 point, float angle) {
							                    return vec2(
							                        point.x * cos(angle) + point.y * sin(angle),
							                        -point.x * sin(angle) + point.y * cos(angle)
							                    );
							                }

							                void main() {
							                    vec2 coords = vTextureCoord;
							                    vec2 d = vTextureCoord;
							                    float scale = intensity;

							                    vec2 rotatedCoords = rotatePoint(center, angle, coords);

							                    float width = radius;
							                    float height = verticalRadius;

							                    if (rotatedCoords.x < (center.x - width / 2.0) || rotatedCoords.x > (center.x + width / 2.0) ||
							                        rotatedCoords.y < (center.y - height / 2.0) || rotatedCoords.y > (center.y + height / 2.0) ||
							                        scale == 0.0) {

							                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);

							                        return;
							                    }

							                    float halfHeight = height / 2.0;
							                    float halfWidth = width / 2.0;
							                    float dist = abs(rotatedCoords.y - center.y) / halfHeight;
							                    float verticalDist = abs(rotatedCoords.y - (center.y - halfHeight)) / height;

							                    float curveX = pow(cos(M_PI * ((abs(rotatedCoords.x - center.x) / halfWidth) - 0.5)), 4.0);
							                    float curveY = 1.0 - pow(dist, 4.0);
							                    float yShift = 0.25 * pow(verticalDist, 4.0); // shift up bottom parts
							                    float xSign = rotatedCoords.x > center.x ? -1.0 : 1.0;

							                    vec2 displacement = vec2(0.0, 0.0) + //-0.2 * scale * height * curveX * curveY) +
							                    vec2(0.2 * scale * xSign * width * curveX * curveY, 0.0) +
							                    vec2(0.0, yShift);

							                    vec2 transformedCoords = rotatedCoords + displacement;

							                    vec2 finalCoords = rotatePoint(center, -angle, transformedCoords);

							                    vec4 pixel = texture2D(sTexture, finalCoords / vSize);

							                    gl_FragColor = pixel;
							                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Slims the sides of a rotated box. x moves outward and y moves along −y, both scaled
			// by finalDistortion = xDistortion·(1 − ny²). With tightening 4,
			// belleCurveWithTightening(|nx|, 4) equals 1 − |2|nx| − 1|^0.5. So the x weight is 0
			// at center and at the side edge, and 1 at half the horizontal radius. The fragment
			// reads dc + distortion, so on the right it samples farther right. A source outside
			// [0, vSize) keeps the original texel.
			case 17:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				// In belleCurveWithTightening, pow(baseCurve, 1/tightening) with baseCurve = (2x −
				// 1)² is |2x − 1|^(2/tightening). The max(0.01, ...) guard keeps the exponent
				// finite when tightening is 0 or negative.
				try {
					// Example: horizontalRadius = verticalRadius = 100, fragment at nx = 0.5, ny =
					// 0. finalDistortion = 1, so distortion = (3.5·intensity, −5·intensity) before
					// rotation back by angle. At nx = 0.25 the x weight is 1 − sqrt(0.5) ≈ 0.29,
					// shrinking both components to under a third. At ny = ±1 the y weight is 0.
					// For intensity 1 the 0.035·hr and 0.05·vr maxima bound the shift.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							                precision highp float;
							                #define M_PI 3.1415926535897932384626433832795
							                #define M_PI_2 1.57079632679
							                #define M_PI_4 0.78539816339

							                uniform sampler2D sTexture;
							                varying vec2 vTextureCoord;
							                uniform vec2 center;
							                uniform float horizontalRadius;
							                uniform float verticalRadius;
							                uniform float angle;
							                uniform float intensity;
							                uniform vec2 vSize;

							                vec2 rotate(vec2 point, float angle) {
							                    return vec2(
							                        point.x * cos(angle) + point.y * sin(angle),
							                        -point.x * sin(angle) + point.y * cos(angle)
							                    );
							                }

							                float belleCurveWithTightening(float x, float tightening) {
							                    // Ensure x is in the range [0, 1]
							                    x = clamp(x, 0.0, 1.0);

							                    // Convert to [-1, 1] range for calculation
							                    float normalizedX = 2.0 * x - 1.0;

							                    // Calculate the base curve: normalizedX^2 gives 0 at x=0.5 and 1 at x=0 and x=1
							                    float baseCurve = normalizedX * normalizedX;

							                    // Apply tightening parameter to control the curve shape
							                    // Higher tightening values make the curve steeper near the edges
							                    float tightenedCurve = pow(baseCurve, 1.0 / max(0.01, tightening));

							                    // Invert to get 1 at x=0.5 and 0 at x=0 and x=1
							                    return 1.0 - tightenedCurve;
							                }

							                bool isInBounds(vec2 pos, vec2 imageSize) {
							                    return pos.x >= 0.0 && pos.x < imageSize.x && pos.y >= 0.0 && pos.y < imageSize.y;
							                }

							                void main() {
							                    vec2 dc = vTextureCoord;
							                    vec2 imageSize = vSize;

							                    // Rotate the point to align with the face orientation
							                    vec2 rotatedDc = rotate(dc - center, -angle) + center;

							                    // Check if the current pixel is outside the filter area for early exit
							                    if (rotatedDc.x < center.x - horizontalRadius ||
							                        rotatedDc.x > center.x + horizontalRadius ||
							                        rotatedDc.y < center.y - verticalRadius ||
							                        rotatedDc.y > center.y + verticalRadius) {

							                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);

							                        return;
							                    }

							                    // Calculate normalized position relative to center
							                    vec2 rotatedPos = rotatedDc - center;
							                    float normalizedX = rotatedPos.x / horizontalRadius;
							                    float normalizedY = rotatedPos.y / verticalRadius;

							                    // Apply distortion calculations from shader
							                    float xDistortion = belleCurveWithTightening(abs(normalizedX), 4.0);
							                    float maxXOffset = horizontalRadius * 0.035;
							                    float maxYOffset = verticalRadius * 0.05;
							                    float xSign = normalizedX < 0.0 ? -1.0 : 1.0;

							                    float yDistortion = 1.0 - normalizedY * normalizedY;

							                    float finalDistortion = xDistortion * yDistortion;

							                    vec2 distortion = vec2(xSign * finalDistortion * intensity * maxXOffset,
							                                          -1.0 * finalDistortion * intensity * maxYOffset);

							                    // Rotate the distortion back to image space
							                    distortion = rotate(distortion, angle);

							                    // Calculate sampling position
							                    vec2 srcPos = dc + distortion;

							                    // Sample if within bounds
							                    if (isInBounds(srcPos, imageSize)) {
							                        gl_FragColor = texture2D(sTexture, srcPos / vSize);

							                        return;
							                    }

							                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// A lipsCenterO narrowing with equal weights on both axes (xPower = yPower = 1), the
			// anchor 0.8·radius past the point, and distances over 2·radius. Apart from those
			// constants it follows case 14. Because both skews share one factor, the sample moves
			// straight along the unit vector from the anchor, a radial pull over the area where
			// vDist ≥ 0.
			case 18:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// Example: radius 100, fragment at offset (60, −80) from the anchor. dist is
					// 0.5, the ease term ≈ 0.111, and the factor is 0.9, so both powers ≈ 0.1 and
					// each skew ≈ 1.5·intensity. The sample shifts by (0.9, −1.2)·intensity, which
					// is 1.5·intensity directly away from the anchor. Within dist ≤ 0.25 the ease
					// term is 0, so the area around the anchor itself does not move.
					program = new ShaderProgram("""
							attribute highp vec4 aPosition;
							uniform mat4 uMvp;
							attribute highp vec4 aTextureCoord;
							varying highp vec2 vTextureCoord;
							void main() {
							gl_Position = uMvp * aPosition;
							vTextureCoord = aTextureCoord.xy;}
							""",
							"""

							                precision highp float;
							                #define M_PI 3.1415926535897932384626433832795
							                #define M_PI_2 1.57079632679
							                #define M_PI_4 0.78539816339

							                uniform sampler2D sTexture;
							                varying vec2 vTextureCoord;
							//                uniform vec2 center;
							                uniform vec2 lipsCenterO;
							                uniform float radius;
							//                uniform float verticalRadius;
							                uniform float angle;
							                uniform float intensity;
							                uniform vec2 vSize;

							                float distribFunc2(float x) {
							                    return pow(x, 3.0) / 3.0;
							                }

							                vec2 rotate(vec2 point, float angle) {
							                    return vec2(
							                        point.x * cos(angle) + point.y * sin(angle),
							                        -point.x * sin(angle) + point.y * cos(angle)
							                    );
							                }

							                void main() {
							                    vec2 sourceCoord = vTextureCoord;
							                    vec2 d = vTextureCoord;

							                    d = rotate(d, -angle);
							                    vec2 lipsCenter = rotate(lipsCenterO, -angle);

							                    float faceRadiusExtended = radius * 2.0;
							                    float maxY = lipsCenter.y + radius * 0.8;
							                    lipsCenter = vec2(lipsCenter.x, maxY);

							                    float dist = distance(d, lipsCenter) / faceRadiusExtended;

							                    float xPower = 1.0;
							                    float yPower = 1.0;

							                    float xFactor = 0.0;
							                    float yFactor = 0.0;
							                    float vDist = (maxY + radius) - d.y;
							                    if (vDist >= 0.0) {
							                        xFactor = (vDist / faceRadiusExtended);
							                        yFactor = (vDist / faceRadiusExtended);
							                    }

							                    // ease in for lips to stay without changes
							                    float lipsShift = 0.25;
							                    float newXPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * xPower * xFactor);
							                    float newYPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * yPower * yFactor);

							                    float circExtension = 0.3;

							                    if (dist <= 1.0 + circExtension) {
							                        float smoothFactor = 1.0;
							                        if (dist > 0.7) {
							                            smoothFactor -= pow((dist - 0.7) / (circExtension + 0.3), 0.5);
							                        }

							                        float maxShift = radius * 0.15;
							                        float skewX = newXPower * intensity * maxShift * smoothFactor;
							                        float skewY = newYPower * intensity * maxShift * smoothFactor;

							                        // Shift towards lips
							                        vec2 vector = vec2(d.x - lipsCenter.x, d.y - lipsCenter.y);
							                        float length = sqrt(vector.x * vector.x + vector.y * vector.y);
							                        vec2 unitVector = vec2(vector.x / length, vector.y / length);

							                        vec2 newPosition = vec2(d.x + unitVector.x * skewX, d.y + unitVector.y * skewY);
							                        newPosition = rotate(newPosition, angle);

							                        vec4 pixel = texture2D(sTexture, newPosition / vSize);

							                        gl_FragColor = pixel;
							                        return;
							                    }

							                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Same fragment logic as case 14: xPower 1.0, yPower 0.25 and a 0.15·radius maximum
			// shift. The two type values render alike when given the same uniforms.
			case 19:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// Vertical pull is a quarter of the horizontal one because newYPower carries
					// yPower 0.25. At offset (60, −80) from the anchor with radius 100, the skews
					// are 1.5 and 0.375 times intensity, shifting the sample by (0.9,
					// −0.3)·intensity. Fragments beyond dist 1.3 keep their texel.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							                precision highp float;
							                #define M_PI 3.1415926535897932384626433832795
							                #define M_PI_2 1.57079632679
							                #define M_PI_4 0.78539816339

							                uniform sampler2D sTexture;
							                varying vec2 vTextureCoord;
							//                uniform vec2 center;
							                uniform vec2 lipsCenterO;
							                uniform float radius;
							//                uniform float verticalRadius;
							                uniform float angle;
							                uniform float intensity;
							                uniform vec2 vSize;

							                float distribFunc2(float x) {
							                    return pow(x, 3.0) / 3.0;
							                }

							                vec2 rotate(vec2 point, float angle) {
							                    return vec2(
							                        point.x * cos(angle) + point.y * sin(angle),
							                        -point.x * sin(angle) + point.y * cos(angle)
							                    );
							                }

							                void main() {
							                    vec2 sourceCoord = vTextureCoord;
							                    vec2 d = vTextureCoord;

							                    d = rotate(d, -angle);
							                    vec2 lipsCenter = rotate(lipsCenterO, -angle);

							                    float faceRadiusExtended = radius * 2.0;
							                    float maxY = lipsCenter.y + radius * 0.8;
							                    lipsCenter = vec2(lipsCenter.x, maxY);

							                    float dist = distance(d, lipsCenter) / faceRadiusExtended;

							                    float xPower = 1.0;
							                    float yPower = 0.25;

							                    float xFactor = 0.0;
							                    float yFactor = 0.0;
							                    float vDist = (maxY + radius) - d.y;
							                    if (vDist >= 0.0) {
							                        xFactor = (vDist / faceRadiusExtended);
							                        yFactor = (vDist / faceRadiusExtended);
							                    }

							                    // ease in for lips to stay without changes
							                    float lipsShift = 0.25;
							                    float newXPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * xPower * xFactor);
							                    float newYPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * yPower * yFactor);

							                    float circExtension = 0.3;

							                    if (dist <= 1.0 + circExtension) {
							                        float smoothFactor = 1.0;
							                        if (dist > 0.7) {
							                            smoothFactor -= pow((dist - 0.7) / (circExtension + 0.3), 0.5);
							                        }

							                        float maxShift = radius * 0.15;
							                        float skewX = newXPower * intensity * maxShift * smoothFactor;
							                        float skewY = newYPower * intensity * maxShift * smoothFactor;

							                        // Shift towards lips
							                        vec2 vector = vec2(d.x - lipsCenter.x, d.y - lipsCenter.y);
							                        float length = sqrt(vector.x * vector.x + vector.y * vector.y);
							                        vec2 unitVector = vec2(vector.x / length, vector.y / length);

							                        vec2 newPosition = vec2(d.x + unitVector.x * skewX, d.y + unitVector.y * skewY);
							                        newPosition = rotate(newPosition, angle);

							                        vec4 pixel = texture2D(sTexture, newPosition / vSize);

							                        gl_FragColor = pixel;
							                        return;
							                    }

							                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							                }""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Magnifies an ellipse using its polar radius, with a = radius and b = verticalRadius,
			// in the direction from fragment to center after both are rotated by angle. The sample
			// point is coords + w·intensity·(rotated center − rotated fragment), split over the
			// angle's axes. Here w = t²·(1 − t²)·mask with t = dist / ellipseRadius. mask is 1 for
			// t < 0.5 and 1 − smoothstep(0, 1, 2t − 1) beyond, so w is 0 at center and at the rim.
			case 20:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				// The polar radius gives a along the rotated x axis and b along y. Example: a =
				// 200, b = 100 at 45° gives cos = sin ≈ 0.707, so the radius is 20000 / sqrt(5000
				// + 20000) ≈ 126.5.
				try {
					// Example: angle 0, intensity 1, ellipse radius 100. At t = 0.5 mask is 1 and
					// w = 0.25 × 0.75 ≈ 0.19, so a fragment 50 from center reads the texel ≈ 9.4
					// closer. At t = 0.75, mask = 1 − smoothstep(0, 1, 0.5) = 0.5 and w ≈ 0.5625 ×
					// 0.4375 × 0.5 ≈ 0.12, a move of ≈ 9.2. The middle and the border both stay
					// fixed.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							            precision highp float;

							            #define M_PI 3.1415926535897932384626433832795
							            #define M_PI_2 1.57079632679
							            #define M_PI_4 0.78539816339

							            uniform sampler2D sTexture;
							            varying highp vec2 vTextureCoord;
							            uniform vec2 center;
							            uniform float radius;
							            uniform float verticalRadius;
							            uniform float angle;
							            uniform float intensity;
							            uniform vec2 vSize;

							            void main() {
							                vec2 coords = vTextureCoord;
							                float dist = distance(center, vec2(coords.xy));
							                float a = radius;
							                float b = verticalRadius;
							                vec2 rotatedLocation = vec2(
							                    center.x * cos(angle) - center.y * sin(angle),
							                    center.y * cos(angle) + center.x * sin(angle)
							                );
							                vec2 rotatedDestination = vec2(
							                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),
							                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)
							                );

							                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;
							                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;
							                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));

							                if (dist <= ellipseRadius) {
							                    float mask = 1.0;

							                    if (dist >= ellipseRadius / 2.0) {
							                        mask = 1.0 - smoothstep(
							                            0.0,
							                            1.0,
							                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)
							                        );
							                    } else {
							                        mask = 1.0;
							                    }

							                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 2.0);
							                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;
							                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;
							                    float boostX = pow(dist / ellipseRadius, 2.0) * intensity * mask;
							                    float boostY = pow(dist / ellipseRadius, 2.0) * intensity * mask;
							                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;
							                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;

							                    vec2 resPosition = vec2(coords.xy) + biasX + biasY;
							                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));

							                    gl_FragColor = pixel;

							                    return;
							                }

							                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							            }
							            """);
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Moves the ellipse interior only along the angle's (sin, cos) axis. The sample point
			// is coords + (sin angle, cos angle)·intensity·w·Δy, where Δy is the rotated center's
			// y minus the fragment's, and w = t²·mask·(1 − t). The ellipse radius uses
			// horizontalRadius and verticalRadius in the same polar form as case 20. Only
			// biasYHeight enters resPosition.
			case 21:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// Example: angle 0, intensity 1, ellipse radius 100, fragment 50 from center
					// straight along y. t = 0.5, mask is 1, w = 0.25 × 0.5 = 0.125, and Δy = ±50,
					// so it reads the texel 6.25 closer to center in y. At t = 0.75, mask = 0.5
					// and w ≈ 0.5625 × 0.25 × 0.5 ≈ 0.07, a move of ≈ 5.3. With angle 0, x does
					// not move.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							            precision highp float;

							            #define M_PI 3.1415926535897932384626433832795
							            #define M_PI_2 1.57079632679
							            #define M_PI_4 0.78539816339

							            uniform sampler2D sTexture;
							            varying highp vec2 vTextureCoord;
							            uniform vec2 center;
							            uniform float horizontalRadius;
							            uniform float verticalRadius;
							            uniform float angle;
							            uniform float intensity;
							            uniform vec2 vSize;

							            void main() {
							                vec2 coords = vTextureCoord;
							                float dist = distance(center, vec2(coords.xy));
							                float a = horizontalRadius;
							                float b = verticalRadius;
							                vec2 rotatedLocation = vec2(
							                    center.x * cos(angle) - center.y * sin(angle),
							                    center.y * cos(angle) + center.x * sin(angle)
							                );
							                vec2 rotatedDestination = vec2(
							                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),
							                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)
							                );

							                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;
							                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;
							                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));

							                if (dist <= ellipseRadius) {
							                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 1.0);
							                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;
							                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;
							                    float boostX = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;
							                    float boostY = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;
							                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;
							                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;

							                    vec2 biasYHeight = vec2(0.0, 0.0);

							                    float mask = 1.0;

							                    if (dist >= ellipseRadius / 2.0) {
							                        mask = 1.0 - smoothstep(
							                            0.0,
							                            1.0,
							                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)
							                        );
							                    } else {
							                        mask = 1.0;
							                    }

							                    float boostYHeight = pow(dist / ellipseRadius, 2.0) * intensity * mask;
							                    float normalizedYScalarHeight = rotatedLocation.y - rotatedDestination.y;
							                    biasYHeight = vec2(sin(angle), cos(angle)) * boostYHeight * normalisedDistance * normalizedYScalarHeight;

							                    vec2 resPosition = vec2(coords.xy) + biasYHeight;
							                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));

							                    gl_FragColor = pixel;

							                    return;
							                }

							                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							            }
							            """);
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Same y-only move as case 21, but with a linear boost: w = t·mask·(1 − t), which
			// peaks at 0.25 for t = 0.5 instead of 0.125. Fragments off the ellipse keep their
			// texel. Within it, the sample is drawn toward the center's rotated y for positive
			// intensity.
			case 22:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// Example: angle 0, intensity 1, radius 100 in the fragment's direction,
					// fragment 50 from center along y. w = 0.5 × 1 × 0.5 = 0.25 and Δy = ±50, so
					// the sample moves 12.5 toward center. At t = 0.75, w = 0.75 × 0.5 × 0.25 ≈
					// 0.094, a move of ≈ 7. At t = 0 and at t = 1 the move is 0.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							            precision highp float;

							            #define M_PI 3.1415926535897932384626433832795
							            #define M_PI_2 1.57079632679
							            #define M_PI_4 0.78539816339

							            uniform sampler2D sTexture;
							            varying highp vec2 vTextureCoord;
							            uniform vec2 center;
							            uniform float horizontalRadius;
							            uniform float verticalRadius;
							            uniform float angle;
							            uniform float intensity;
							            uniform vec2 vSize;

							            void main() {
							                vec2 coords = vTextureCoord;
							                float dist = distance(center, vec2(coords.xy));
							                float a = horizontalRadius;
							                float b = verticalRadius;
							                vec2 rotatedLocation = vec2(
							                    center.x * cos(angle) - center.y * sin(angle),
							                    center.y * cos(angle) + center.x * sin(angle)
							                );
							                vec2 rotatedDestination = vec2(
							                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),
							                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)
							                );

							                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;
							                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;
							                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));

							                if (dist <= ellipseRadius) {
							                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 1.0);
							                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;
							                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;
							                    float boostX = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;
							                    float boostY = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;
							                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;
							                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;

							                    vec2 biasYHeight = vec2(0.0, 0.0);

							                    float mask = 1.0;

							                    if (dist >= ellipseRadius / 2.0) {
							                        mask = 1.0 - smoothstep(
							                            0.0,
							                            1.0,
							                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)
							                        );
							                    } else {
							                        mask = 1.0;
							                    }

							                    float boostYHeight = pow(dist / ellipseRadius, 1.0) * intensity * mask;
							                    float normalizedYScalarHeight = rotatedLocation.y - rotatedDestination.y;
							                    biasYHeight = vec2(sin(angle), cos(angle)) * boostYHeight * normalisedDistance * normalizedYScalarHeight;

							                    vec2 resPosition = vec2(coords.xy) + biasYHeight;
							                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));

							                    gl_FragColor = pixel;

							                    return;
							                }

							                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							            }
							            """);
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Computes the same result as case 22. pow(t, 1.0 / 1.0) is t, so the y-only move uses
			// w = t·mask·(1 − t), and the commented-out lines in the shader do not run.
			case 23:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// Only Δy along (sin angle, cos angle) feeds resPosition. A fragment level
					// with center in rotated y (Δy = 0) therefore never moves, however close it is
					// to the rim.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							            precision highp float;

							            #define M_PI 3.1415926535897932384626433832795
							            #define M_PI_2 1.57079632679
							            #define M_PI_4 0.78539816339

							            uniform sampler2D sTexture;
							            varying highp vec2 vTextureCoord;
							            uniform vec2 center;
							            uniform float horizontalRadius;
							            uniform float verticalRadius;
							            uniform float angle;
							            uniform float intensity;
							            uniform vec2 vSize;

							            void main() {
							                vec2 coords = vTextureCoord;
							                float dist = distance(center, vec2(coords.xy));
							                float a = horizontalRadius;
							                float b = verticalRadius;
							                vec2 rotatedLocation = vec2(
							                    center.x * cos(angle) - center.y * sin(angle),
							                    center.y * cos(angle) + center.x * sin(angle)
							                );
							                vec2 rotatedDestination = vec2(
							                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),
							                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)
							                );

							                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;
							                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;
							                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));

							                if (dist <= ellipseRadius) {
							                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 1.0);
							                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;
							                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;
							                    float boostX = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;
							                    float boostY = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;
							                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;
							                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;

							                    vec2 biasYHeight = vec2(0.0, 0.0);

							                    float mask = 1.0;

							                    if (dist >= ellipseRadius / 2.0) {
							                        mask = 1.0 - smoothstep(
							                            0.0,
							                            1.0,
							                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)
							                        );
							                    } else {
							                        mask = 1.0;
							                    }

							    //                float normalisedDistanceHeight = 1.0 - dist / ellipseRadius;
							                    float boostYHeight = pow(dist / ellipseRadius, 1.0 / 1.0) * intensity * mask;
							                    float normalizedYScalarHeight = rotatedLocation.y - rotatedDestination.y;
							                    biasYHeight = vec2(sin(angle), cos(angle)) * boostYHeight * normalisedDistance * normalizedYScalarHeight;

							                    vec2 resPosition = vec2(coords.xy) + biasYHeight;
							//                    vec4 orig = texture2D(sTexture, vTextureCoord / vSize);
							                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));

							//                    gl_FragColor = mix(orig, vec4(1.0, 0.0, 0.0, pixel.a), mask);

							                    gl_FragColor = pixel;

							                    return;
							                }

							                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							            }
							            """);
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Case 22's y-only move, restricted to one side. When the rotated center's y is less
			// than the fragment's (rotatedLocation.y < rotatedDestination.y), Δy is set to 0, so
			// the fragment keeps its own texel even inside the ellipse. Only fragments whose
			// rotated y is at most the center's are moved, drawn toward center by t·mask·(1 −
			// t)·intensity·Δy.
			case 24:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// Example: angle 0, intensity 1, radius 100. A fragment 50 from center whose
					// rotated y is 50 less than center's gets Δy = 50 and samples 12.5 closer in
					// y. Its mirror, 50 greater, gets Δy = 0 and does not move. Case 29 applies
					// the opposite test.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							            precision highp float;

							            #define M_PI 3.1415926535897932384626433832795
							            #define M_PI_2 1.57079632679
							            #define M_PI_4 0.78539816339

							            uniform sampler2D sTexture;
							            varying highp vec2 vTextureCoord;
							            uniform vec2 center;
							            uniform float horizontalRadius;
							            uniform float verticalRadius;
							            uniform float angle;
							            uniform float intensity;
							            uniform vec2 vSize;

							            void main() {
							                vec2 coords = vTextureCoord;
							                float dist = distance(center, vec2(coords.xy));
							                float a = horizontalRadius;
							                float b = verticalRadius;
							                vec2 rotatedLocation = vec2(
							                    center.x * cos(angle) - center.y * sin(angle),
							                    center.y * cos(angle) + center.x * sin(angle)
							                );
							                vec2 rotatedDestination = vec2(
							                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),
							                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)
							                );

							                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;
							                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;
							                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));

							                if (dist <= ellipseRadius) {
							                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 1.0);
							                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;
							                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;
							                    float boostX = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;
							                    float boostY = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;
							                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;
							                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;

							                    vec2 biasYHeight = vec2(0.0, 0.0);

							                    float mask = 1.0;

							                    if (dist >= ellipseRadius / 2.0) {
							                        mask = 1.0 - smoothstep(
							                            0.0,
							                            1.0,
							                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)
							                        );
							                    } else {
							                        mask = 1.0;
							                    }

							                    float boostYHeight = pow(dist / ellipseRadius, 1.0) * intensity * mask;
							                    float normalizedYScalarHeight = rotatedLocation.y - rotatedDestination.y;

							                    if (rotatedLocation.y < rotatedDestination.y) {
							                        normalizedYScalarHeight = 0.0;
							                    }

							                    biasYHeight = vec2(sin(angle), cos(angle)) * boostYHeight * normalisedDistance * normalizedYScalarHeight;

							                    vec2 resPosition = vec2(coords.xy) + biasYHeight;
							                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));

							                    gl_FragColor = pixel;

							                    return;
							                }

							                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							            }
							            """);
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Translates the ellipse interior by a fixed vector that fades outward: sample point =
			// coords + (sin angle, cos angle)·intensity·(1 − t²). Here t = dist / ellipseRadius,
			// and the polar radius comes from horizontalRadius and verticalRadius. Unlike cases 20
			// to 24, the shift does not scale with the distance to center, so intensity is a
			// distance in vSize units at the center.
			case 25:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// Example: angle 0, intensity 10. At center t = 0, so the fragment reads the
					// texel 10 along +y. At t = 0.5 the factor is 0.75, a shift of 7.5. At the rim
					// the factor is 0, so the border matches the unchanged texels around it.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							            precision highp float;

							            #define M_PI 3.1415926535897932384626433832795
							            #define M_PI_2 1.57079632679
							            #define M_PI_4 0.78539816339

							            uniform sampler2D sTexture;
							            varying highp vec2 vTextureCoord;
							            uniform vec2 center;
							            uniform float horizontalRadius;
							            uniform float verticalRadius;
							            uniform float angle;
							            uniform float intensity;
							            uniform vec2 vSize;

							            void main() {
							                vec2 coords = vTextureCoord;
							                float dist = distance(center, vec2(coords.xy));
							                float a = horizontalRadius;
							                float b = verticalRadius;
							                vec2 rotatedLocation = vec2(
							                    center.x * cos(angle) - center.y * sin(angle),
							                    center.y * cos(angle) + center.x * sin(angle)
							                );
							                vec2 rotatedDestination = vec2(
							                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),
							                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)
							                );

							                float offsetY = intensity;

							                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;
							                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;
							                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));

							                if (dist <= ellipseRadius) {
							                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 2.0);
							                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;
							                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;

							                    float mask = 1.0;

							                    if (dist >= ellipseRadius / 2.0) {
							                        mask = 1.0 - smoothstep(
							                            0.0,
							                            1.0,
							                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)
							                        );
							                    } else {
							                        mask = 1.0;
							                    }

							                    vec2 biasY = vec2(sin(angle), cos(angle)) * vec2(offsetY, offsetY) * normalisedDistance;

							                    vec2 resPosition = vec2(coords.xy) + biasY;
							                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));

							                    gl_FragColor = pixel;

							                    return;
							                }

							                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							            }
							            """);
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Reshapes a box with half-sizes 1.2·radius by 1.12·verticalRadius around center,
			// rotated about the origin by −angle through rotate. parabola(t) = 4t(1 − t) peaks at
			// 1 for t = 0.5, and smoothPeakFunction applies it to nx + 1 for negative nx. The
			// offset has three terms. The first is an x pull of sign·maxXOffset·xIntensity, kept
			// only on the exact center row because topPower and bottomPower are both positive. The
			// second is a y pull toward the center row. The third is a width skew away from center
			// that fades at the box and ellipse edges.
			case 26:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				// In belleCurveWithTightening here, x is clamped to [−1, 1] and the result is
				// (x²)^(1/4) = sqrt|x|. yHorizontalFactor is therefore 1 − sqrt|nx|, which is 1 at
				// the center column and 0 at the side edges.
				try {
					// Example: radius 100, so the adjusted half-width is 120, maxYOffset is 6 and
					// maxWidthShift is 18; fragment at nx = 0.5, ny = 0.5 above center. yIntensity
					// = parabola(0.5) = 1 and yHorizontalFactor ≈ 0.29, so the y offset ≈
					// −1.76·intensity. ellipseDist = 0.5, hSmooth = 0.5^1.2 ≈ 0.435 and edgeSmooth
					// = 0.5. That gives widthEasing ≈ 0.22 and widthSkew ≈ +3.9·intensity. Below
					// center the y term is scaled by bottomPower 0.9.
					program = new ShaderProgram("""
							attribute highp vec4 aPosition;
							uniform mat4 uMvp;
							attribute highp vec4 aTextureCoord;
							varying highp vec2 vTextureCoord;
							void main() {
							gl_Position = uMvp * aPosition;
							vTextureCoord = aTextureCoord.xy;}
							""",
							"""
							precision highp float;uniform sampler2D sTexture;
							varying highp vec2 vTextureCoord;
							uniform vec2 center;uniform float radius;uniform float verticalRadius;uniform float angle;uniform highp float intensity;uniform vec2 vSize;
							 float parabola(float x) {
							   return 4.0 * x * (1.0 - x);
							}
							 float smoothPeakFunction(float x) {
							   if (x >= -1.0 && x < 0.0) {
							       float t = (x + 1.0);
							       return parabola(t);
							   } else if (x >= 0.0 && x <= 1.0) {
							       return parabola(x);
							   } else {
							       return 0.0;
							   }
							}
							 vec2 rotate(vec2 point, float angleRot) {
							   float s = sin(angleRot);
							   float c = cos(angleRot);
							   return vec2(point.x * c + point.y * s, -point.x * s + point.y * c);
							}
							 float belleCurveWithTightening(float x, float tightening) {
							   x = clamp(x, -1.0, 1.0);
							   float baseCurve = x * x;
							   float tightenedCurve = pow(baseCurve, 1.0 / max(0.01, tightening));
							   return tightenedCurve;
							}
							 void main() {   float topPower = 1.0;   float bottomPower = 0.9;      vec2 dc = vTextureCoord;      vec2 rotatedCenter = rotate(center, -angle);   vec2 rotatedDc = rotate(dc, -angle);      float adjustedHorizontalRadius = radius * 1.2;   float adjustedVerticalRadius = verticalRadius * 1.12;      float vDist = abs(rotatedDc.y - rotatedCenter.y) / adjustedVerticalRadius;   float hDist = abs(rotatedDc.x - rotatedCenter.x) / adjustedHorizontalRadius;   vec2 shifted = rotatedDc - rotatedCenter;   float ellipseDist = (shifted.x / adjustedHorizontalRadius) * (shifted.x / adjustedHorizontalRadius) + (shifted.y / adjustedVerticalRadius) * (shifted.y / adjustedVerticalRadius);      if (abs(rotatedDc.x - rotatedCenter.x) > adjustedHorizontalRadius ||       abs(rotatedDc.y - rotatedCenter.y) > adjustedVerticalRadius) {       gl_FragColor = texture2D(sTexture, dc / vSize);       return;   }      float normalizedX = (rotatedDc.x - rotatedCenter.x) / adjustedHorizontalRadius;   float normalizedY = (rotatedDc.y - rotatedCenter.y) / adjustedVerticalRadius;      float maxXOffset = adjustedHorizontalRadius * 0.05;   float maxYOffset = adjustedHorizontalRadius * 0.05;      float xIntensity = smoothPeakFunction(normalizedX);   float yIntensity = parabola(abs(normalizedY));   float yHorizontalFactor = 1.0 - belleCurveWithTightening(abs(normalizedX), 4.0);      float sign = rotatedDc.x > rotatedCenter.x ? -1.0 : 1.0;   float ySign = rotatedDc.y > rotatedCenter.y ? -1.0 : 1.0;      float xOffsetIntensity = 1.0;   float yOffsetIntensity = 1.0;   if (rotatedDc.y > rotatedCenter.y) {       yIntensity *= topPower;       xOffsetIntensity = topPower > 0.0 ? 0.0 : 1.0;       yOffsetIntensity = topPower > 0.0 ? 1.25 : 1.0;   }   if (rotatedDc.y < rotatedCenter.y) {       yIntensity *= bottomPower;       xOffsetIntensity = bottomPower > 0.0 ? 0.0 : 1.0;       yOffsetIntensity = bottomPower > 0.0 ? 1.25 : 1.0;   }      float ellipseSmooth = smoothstep(0.0, 0.2, 1.0 - ellipseDist);   float hSmooth = pow(hDist, 1.2);   hSmooth *= smoothstep(0.0, 0.4, 1.0 - hDist);   float vSmooth = smoothstep(0.0, 0.5, 1.0 - vDist);   float widthEasing = hSmooth * vSmooth * ellipseSmooth;      float edgeSmooth = smoothstep(0.0, 1.0, 1.0 - ellipseDist);   widthEasing *= edgeSmooth;      float maxWidthShift = adjustedHorizontalRadius * 0.15;   float widthSign = rotatedDc.x < rotatedCenter.x ? -1.0 : 1.0;   float widthSkew = widthSign * widthEasing * intensity * maxWidthShift;      vec2 offset = vec2(       sign * xOffsetIntensity * maxXOffset * xIntensity * intensity + widthSkew,       ySign * yHorizontalFactor * maxYOffset * yIntensity * intensity   );      vec2 srcPos = rotatedDc + offset;   srcPos = rotate(srcPos, angle);      gl_FragColor = texture2D(sTexture, srcPos / vSize);}""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Magnifies an ellipse like case 20, but with a linear profile: boost =
			// t·intensity·mask and normalisedDistance = 1 − t, so w = t·(1 − t)·mask, peaking near
			// t = 0.5. Both the horizontal and the vertical bias along the angle's axes are
			// applied, so the sample moves toward the rotated center in both directions.
			case 27:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// Example: angle 0, intensity 1, ellipse radius 100. At t = 0.5, w = 0.25, so
					// a fragment 50 from center reads the texel 12.5 closer. At t = 0.75, w = 0.75
					// × 0.25 × 0.5 ≈ 0.094, about 7 closer. At t = 0.25, w ≈ 0.19, about 4.7
					// closer. The center and the rim stay fixed.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							            precision highp float;

							            #define M_PI 3.1415926535897932384626433832795
							            #define M_PI_2 1.57079632679
							            #define M_PI_4 0.78539816339

							            uniform sampler2D sTexture;
							            varying highp vec2 vTextureCoord;
							            uniform vec2 center;
							            uniform float radius;
							            uniform float verticalRadius;
							            uniform float angle;
							            uniform float intensity;
							            uniform vec2 vSize;

							            void main() {
							                vec2 coords = vTextureCoord;
							                float dist = distance(center, vec2(coords.xy));
							                float a = radius;
							                float b = verticalRadius;
							                vec2 rotatedLocation = vec2(
							                    center.x * cos(angle) - center.y * sin(angle),
							                    center.y * cos(angle) + center.x * sin(angle)
							                );
							                vec2 rotatedDestination = vec2(
							                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),
							                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)
							                );

							                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;
							                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;
							                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));

							                if (dist <= ellipseRadius) {
							                    float mask = 1.0;

							                    if (dist >= ellipseRadius / 2.0) {
							                        mask = 1.0 - smoothstep(
							                            0.0,
							                            1.0,
							                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)
							                        );
							                    } else {
							                        mask = 1.0;
							                    }

							                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 1.0);
							                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;
							                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;
							                    float boostX = pow(dist / ellipseRadius, 1.0 / 1.0) * intensity * mask;
							                    float boostY = pow(dist / ellipseRadius, 1.0 / 1.0) * intensity * mask;
							                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;
							                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;

							                    vec2 resPosition = vec2(coords.xy) + biasX + biasY;
							//                    vec4 orig = texture2D(sTexture, vTextureCoord / vSize);
							                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));

							//                    gl_FragColor = mix(orig, vec4(1.0, 0.0, 0.0, pixel.a), mask);

							                    gl_FragColor = pixel;

							                    return;
							                }

							                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							            }
							            """);
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Twists a rotated box about center. The fragment offset is rotated by −angle using
			// rotate's formula and normalized by 1.3·radius and by verticalRadius; anything with
			// |n| > 1 keeps its texel. Inside, the vector destCoord − center is rotated by
			// rotationAmount = 0.11·intensity·xFalloff·yFalloff radians, and the texel at the
			// result is sampled. Each falloff is smoothstep(0, 1, 1 − |n|), raised to 1.2 for x
			// and to 1.8 for y.
			case 28:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				// The twist turns destCoord − center in image axes, not in the angle-aligned axes.
				// angle only decides which fragments fall in the box and how strongly each is
				// weighted.
				try {
					// Example with intensity 1: at the middle of the box both falloffs are 1 and
					// the twist is 0.11 rad, about 6.3°. The center itself does not move because
					// it is the pivot. In a box much larger than 50, a point 50 from center moves
					// about 50 × 0.11 ≈ 5.5 along the arc. At half the x extent, xFalloff =
					// 0.5^1.2 ≈ 0.44, so the twist there is 0.048 rad. At the box edges the
					// falloff is 0, so the border does not turn.
					program = new ShaderProgram("""
							attribute highp vec4 aPosition;
							uniform mat4 uMvp;
							attribute highp vec4 aTextureCoord;
							varying highp vec2 vTextureCoord;
							void main() {
							gl_Position = uMvp * aPosition;
							vTextureCoord = aTextureCoord.xy;}
							""",
							"""
							precision highp float;uniform sampler2D sTexture;
							varying highp vec2 vTextureCoord;
							uniform vec2 center;uniform float radius;uniform float verticalRadius;uniform float angle;uniform highp float intensity;uniform vec2 vSize;
							 float smoothFalloff(float x) {
							   return smoothstep(0.0, 1.0, 1.0 - abs(x));
							}
							 void main() {   vec2 destCoord = vTextureCoord;      vec2 offset = destCoord - center;   vec2 rotatedOffset = vec2(       offset.x * cos(-angle) + offset.y * sin(-angle),       -offset.x * sin(-angle) + offset.y * cos(-angle)   );      float normalizedX = rotatedOffset.x / (radius * 1.3);   float normalizedY = rotatedOffset.y / verticalRadius;      if (abs(normalizedX) > 1.0 || abs(normalizedY) > 1.0) {       gl_FragColor = texture2D(sTexture, destCoord / vSize);       return;   }      float xFalloff = pow(smoothFalloff(normalizedX), 1.2);   float yFalloff = pow(smoothFalloff(normalizedY), 1.8);   float xyFalloff = xFalloff * yFalloff;      float rotationAmount = 0.11 * intensity * xyFalloff;      vec2 centered = destCoord - center;   vec2 rotatedPoint = vec2(       centered.x * cos(rotationAmount) + centered.y * sin(rotationAmount),       -centered.x * sin(rotationAmount) + centered.y * cos(rotationAmount)   );   vec2 srcPos = rotatedPoint + center;      gl_FragColor = texture2D(sTexture, srcPos / vSize);}""");
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Mirror of case 24. Here Δy is zeroed when the rotated center's y exceeds the
			// fragment's (rotatedLocation.y > rotatedDestination.y). So only fragments whose
			// rotated y is at least the center's are moved, by t·mask·(1 − t)·intensity·Δy along
			// (sin angle, cos angle).
			case 29:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				try {
					// Example: angle 0, intensity 1, radius 100. A fragment 50 from center with
					// rotated y 50 greater gets Δy = −50 and reads the texel 12.5 closer to
					// center. Its mirror, 50 smaller, keeps its texel. On the center row Δy is 0
					// in both this case and case 24.
					program = new ShaderProgram("""

							            attribute highp vec4 aPosition;
							            uniform mat4 uMvp;
							            attribute highp vec4 aTextureCoord;
							            varying highp vec2 vTextureCoord;
							            void main() {
							                gl_Position = uMvp * aPosition;
							                vTextureCoord = aTextureCoord.xy;
							            }
							            """,
							"""

							            precision highp float;

							            #define M_PI 3.1415926535897932384626433832795
							            #define M_PI_2 1.57079632679
							            #define M_PI_4 0.78539816339

							            uniform sampler2D sTexture;
							            varying highp vec2 vTextureCoord;
							            uniform vec2 center;
							            uniform float horizontalRadius;
							            uniform float verticalRadius;
							            uniform float angle;
							            uniform float intensity;
							            uniform vec2 vSize;

							            void main() {
							                vec2 coords = vTextureCoord;
							                float dist = distance(center, vec2(coords.xy));
							                float a = horizontalRadius;
							                float b = verticalRadius;
							                vec2 rotatedLocation = vec2(
							                    center.x * cos(angle) - center.y * sin(angle),
							                    center.y * cos(angle) + center.x * sin(angle)
							                );
							                vec2 rotatedDestination = vec2(
							                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),
							                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)
							                );

							                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;
							                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;
							                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));

							                if (dist <= ellipseRadius) {
							                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 1.0);
							                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;
							                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;
							                    float boostX = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;
							                    float boostY = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;
							                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;
							                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;

							                    vec2 biasYHeight = vec2(0.0, 0.0);

							                    float mask = 1.0;

							                    if (dist >= ellipseRadius / 2.0) {
							                        mask = 1.0 - smoothstep(
							                            0.0,
							                            1.0,
							                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)
							                        );
							                    } else {
							                        mask = 1.0;
							                    }

							                    float boostYHeight = pow(dist / ellipseRadius, 1.0) * intensity * mask;
							                    float normalizedYScalarHeight = rotatedLocation.y - rotatedDestination.y;

							                    if (rotatedLocation.y > rotatedDestination.y) {
							                        normalizedYScalarHeight = 0.0;
							                    }

							                    biasYHeight = vec2(sin(angle), cos(angle)) * boostYHeight * normalisedDistance * normalizedYScalarHeight;

							                    vec2 resPosition = vec2(coords.xy) + biasYHeight;
							                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));

							                    gl_FragColor = pixel;

							                    return;
							                }

							                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
							            }
							            """);
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
				break;
			// Moves two elliptical regions apart or together. Each center is pushed along the line
			// through the midpoint so their spacing becomes originalDistance·(1 + distance); each
			// translation is its unit direction·(originalDistance/2)·distance. Per fragment,
			// weights from the left ellipse, the right ellipse and a band between them blend these
			// translations. The texel is read at dc − totalTranslation, so content moves by
			// +translation. Any type without a case above, such as 0, lands here.
			default:
				this.deformationData = deformationData;
				this.sharpnessValue = sharpnessValue;
				matrix = new float[16];
				width = -1;
				height = -1;
				// Inside this fragment source, totalTranslation is divided by totalWeight only
				// when the weights sum past 1; smaller sums scale the move down. normalizeVec
				// returns a zero vector unchanged, so coinciding centers give zero translations.
				// The band between centers adds weight up to 0.4 at the midpoint and applies only
				// when leftCenter.x < dc.x < rightCenter.x. It fades once the fragment is more
				// than the mean verticalRadius from the centers' mean y.
				try {
					// ellipticalDistance returns half the normalized radius, so the '< 1' tests
					// admit points out to twice the scaled radii (1.05·radius across,
					// 0.8·verticalRadius in y). Example: leftCenter (100, 0), rightCenter (300,
					// 0), radii 50, distance 0.1. The spacing of 200 becomes 220, with
					// leftTranslation = (−10, 0). A fragment on leftCenter has influence 1 times
					// eyebrowInfluenceRatio 0.1 + smoothCubic(0.5) = 0.6. That weight is below 1,
					// so the fragment reads the texel 6 to the right.
					program =
							new ShaderProgram("""

											            attribute highp vec4 aPosition;
											            uniform mat4 uMvp;
											            attribute highp vec4 aTextureCoord;
											            varying highp vec2 vTextureCoord;
											            void main() {
											                gl_Position = uMvp * aPosition;
											                vTextureCoord = aTextureCoord.xy;
											            }
											        """,
									"""
											precision highp float;
															                uniform sampler2D sTexture;
															                varying vec2 vTextureCoord;
															                uniform vec2 leftCenter;
															                uniform vec2 rightCenter;
															                uniform float leftRadius;
															                uniform float rightRadius;
															                uniform float leftVerticalRadius;
															                uniform float rightVerticalRadius;
															                uniform float distance;
															                uniform float leftAngle;
															                uniform float rightAngle;
															                uniform vec2 vSize;
											
															                // Rotate point around a center
															                vec2 rotatePoint(vec2 point, vec2 center, float angle) {
															                    float s = sin(angle);
															                    float c = cos(angle);
															                    vec2 translated = point - center;
															                    vec2 rotated = vec2(
															                        translated.x * c - translated.y * s,
															                        translated.x * s + translated.y * c
															                    );
															                    return rotated + center;
															                }
											
															                // Custom distance function
															                float distanceBetween(vec2 p1, vec2 p2) {
															                    return sqrt((p2.x - p1.x) * (p2.x - p1.x) + (p2.y - p1.y) * (p2.y - p1.y));
															                }
											
															                // Custom normalize function
															                vec2 normalizeVec(vec2 v) {
															                    float len = sqrt(v.x * v.x + v.y * v.y);
															                    if (len > 0.0) {
															                        return vec2(v.x / len, v.y / len);
															                    }
															                    return v;
															                }
											
															                // Smooth cubic function for better transitions
															                float smoothCubic(float x) {
															                    return x * x * (3.0 - 2.0 * x);
															                }
											
															                // Calculate elliptical distance
															                float ellipticalDistance(vec2 point, vec2 center, float radiusX, float radiusY) {
															                    vec2 delta = point - center;
															                    float normX = delta.x / radiusX;
															                    float normY = delta.y / radiusY;
															                    return sqrt(normX * normX + normY * normY) / 2.0;
															                }
											
															                float eyebrowInfluenceRatio(vec2 point, vec2 eyebrowCenter, float eyebrowRadius, bool isLeft) {
															                    float dx = point.x - eyebrowCenter.x;
															                    float r = clamp(dx / eyebrowRadius, -1.0, 1.0);
											
															                    if (isLeft) {
															                        return 0.1 + smoothCubic((r + 1.0) / 2.0); // from 0 (outer) to 1 (inner)
															                    } else {
															                        return 0.1 + smoothCubic((1.0 - r) / 2.0); // from 0 (outer) to 1 (inner)
															                    }
															                }
											
															                void main() {
															                    vec2 dc = vTextureCoord;
											
															                    // Calculate midpoint between brows
															                    vec2 midPoint = (leftCenter + rightCenter) / 2.0;
											
															                    // Original distance between brows
															                    float originalDistance = distanceBetween(leftCenter, rightCenter);
											
															                    // Calculate target positions for brows based on distance parameter
															                    vec2 leftDir = normalizeVec(leftCenter - midPoint);
															                    vec2 rightDir = normalizeVec(rightCenter - midPoint);
											
															                    // New centers for the brows
															                    vec2 newLeftCenter = midPoint + leftDir * (originalDistance / 2.0) * (1.0 + distance);
															                    vec2 newRightCenter = midPoint + rightDir * (originalDistance / 2.0) * (1.0 + distance);
											
															                    // Calculate translation vectors for each brow
															                    vec2 leftTranslation = newLeftCenter - leftCenter;
															                    vec2 rightTranslation = newRightCenter - rightCenter;
											
															                    // Areas of influence with smooth transitions
															                    float leftInfluence = 0.0;
															                    float rightInfluence = 0.0;
											
															                    // Scale factors for influence areas
															                    float horizScaleFactor = 1.05;
															                    float vertScaleFactor = 0.8;
											
															                    float leftMaxRadiusX = leftRadius * horizScaleFactor;
															                    float leftMaxRadiusY = leftVerticalRadius * vertScaleFactor;
															                    float rightMaxRadiusX = rightRadius * horizScaleFactor;
															                    float rightMaxRadiusY = rightVerticalRadius * vertScaleFactor;
											
															                    // Left brow influence
															                    vec2 rotatedDCLeft = rotatePoint(dc, leftCenter, leftAngle);
															                    float leftEllipticalDist = ellipticalDistance(rotatedDCLeft, leftCenter, leftMaxRadiusX, leftMaxRadiusY);
															                    if (leftEllipticalDist < 1.0) {
															                        leftInfluence = smoothCubic(1.0 - leftEllipticalDist);
											
															                        float innerEllipticalDist = ellipticalDistance(rotatedDCLeft, leftCenter, leftRadius, leftMaxRadiusY);
															                        if (innerEllipticalDist < 1.0) {
															                            leftInfluence = mix(leftInfluence, 1.0, smoothCubic(1.0 - innerEllipticalDist));
															                        }
											
															                        leftInfluence *= eyebrowInfluenceRatio(rotatedDCLeft, leftCenter, leftMaxRadiusX, true);
															                    }
											
															                    // Right brow influence
															                    vec2 rotatedDCRight = rotatePoint(dc, rightCenter, -rightAngle);
															                    float rightEllipticalDist = ellipticalDistance(rotatedDCRight, rightCenter, rightMaxRadiusX, rightMaxRadiusY);
															                    if (rightEllipticalDist < 1.0) {
															                        rightInfluence = smoothCubic(1.0 - rightEllipticalDist);
											
															                        float innerEllipticalDist = ellipticalDistance(rotatedDCRight, rightCenter, rightRadius, rightMaxRadiusY);
															                        if (innerEllipticalDist < 1.0) {
															                            rightInfluence = mix(rightInfluence, 1.0, smoothCubic(1.0 - innerEllipticalDist));
															                        }
											
															                        rightInfluence *= eyebrowInfluenceRatio(rotatedDCRight, rightCenter, rightMaxRadiusX, false);
															                    }
											
															                    // Horizontal blending between brows
															                    float horizontalInfluence = 0.0;
															                    if (dc.x > leftCenter.x && dc.x < rightCenter.x) {
															                        float relativeX = (dc.x - leftCenter.x) / (rightCenter.x - leftCenter.x);
															                        horizontalInfluence = smoothCubic(1.0 - abs(relativeX - 0.5) * 2.0) * 0.4;
											
															                        float avgY = (leftCenter.y + rightCenter.y) / 2.0;
															                        float verticalDist = abs(dc.y - avgY) / ((leftVerticalRadius + rightVerticalRadius) / 2.0);
															                        if (verticalDist > 1.0) {
															                            horizontalInfluence *= smoothCubic(1.0 - clamp((verticalDist - 1.0) / 2.0, 0.0, 1.0));
															                        }
															                    }
											
															                    // Calculate interpolated translation
															                    vec2 totalTranslation = vec2(0.0, 0.0);
															                    float totalWeight = 0.0;
											
															                    if (leftInfluence > 0.0) {
															                        totalTranslation += leftTranslation * leftInfluence;
															                        totalWeight += leftInfluence;
															                    }
											
															                    if (rightInfluence > 0.0) {
															                        totalTranslation += rightTranslation * rightInfluence;
															                        totalWeight += rightInfluence;
															                    }
											
															                    if (horizontalInfluence > 0.0) {
															                        vec2 horizontalTranslation = (leftTranslation + rightTranslation) * 0.5;
															                        totalTranslation += horizontalTranslation * horizontalInfluence;
															                        totalWeight += horizontalInfluence;
															                    }
											
															                    // Apply translation if we have any influence
															                    if (totalWeight > 0.0) {
															                        if (totalWeight > 1.0) {
															                            totalTranslation = totalTranslation / totalWeight;
															                        }
											
															                        vec2 srcPos = dc - totalTranslation;
															                        gl_FragColor = texture2D(sTexture, srcPos / vSize);
															                    } else {
															                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
															                    }
															                }
											        """);
				} catch (androidx.media3.common.util.GlUtil.GlException e) {
					// Failure here also goes through ErrorReporter2.throwRuntime. The default
					// branch ends the switch, so it has no break.
					ErrorReporter2.throwRuntime("Failed to create program", e);
				}
		}
	}

	/**
	 * Public and mutable, unlike the final fields above. Each branch sets both to -1, and this
	 * class does not change them afterward.
	 */
	public int width, height;

	/**
	 * Assigned only inside the try of each branch, from that branch's vertex and fragment sources.
	 */
	public ShaderProgram program;

}
