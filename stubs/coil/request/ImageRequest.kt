// Stand-in for coil (coil.request.ImageRequest, implemented by a6.i_2; its Builder is a6.h).
package coil.request

typealias ImageRequest = a6.i_2
